/*
 * Gson response pairing a list of StatusInnerModel entries with status and statusMessage strings.
 */
package com.syvoria.upcl.fam.CGRF.Model

import com.google.gson.annotations.SerializedName

data class CgrfStatusModel(
    @SerializedName("status")
    val status: String,
    @SerializedName("statusList")
    val statusList: List<StatusInnerModel>,
    @SerializedName("statusMessage")
    val statusMessage: String
)
