/*
 * Gson response shape pairing a list of CountDetail entries with status and statusMessage strings.
 */
package com.syvoria.upcl.fam.CGRF.Model

import com.google.gson.annotations.SerializedName

data class CGRFCountModel(
    @SerializedName("countDetails")
    val countDetails: List<CountDetail>,
    @SerializedName("status")
    val status: String,
    @SerializedName("statusMessage")
    val statusMessage: String
)
