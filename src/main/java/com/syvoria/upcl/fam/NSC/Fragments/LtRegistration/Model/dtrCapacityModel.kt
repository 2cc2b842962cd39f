/*
 * Gson model for a response carrying a status, a status message and a list of TransType entries
 * under fixed JSON keys.
 */
package com.syvoria.upcl.fam.NSC.Fragments.LtRegistration.Model

import com.google.gson.annotations.SerializedName

data class dtrCapacityModel(
    @SerializedName("status")
    val status: String,
    @SerializedName("statusMessage")
    val statusMessage: String,
    @SerializedName("transTypeList")
    val transTypeList: List<TransType>
)
