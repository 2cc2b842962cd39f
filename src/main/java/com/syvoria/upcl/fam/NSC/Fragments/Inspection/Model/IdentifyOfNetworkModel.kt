/*
 * Gson maps the identifyOfNetworkList, status and statusMessage keys here, and each list entry
 * becomes one IdentifyOfNetwork id and value pair.
 */
package com.syvoria.upcl.fam.NSC.Fragments.Inspection.Model

import com.google.gson.annotations.SerializedName

data class IdentifyOfNetworkModel(
    @SerializedName("identifyOfNetworkList")
    val identifyOfNetworkList: List<IdentifyOfNetwork>,
    @SerializedName("status")
    val status: String,
    @SerializedName("statusMessage")
    val statusMessage: String
)
