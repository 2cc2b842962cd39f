/*
 * Gson fills this holder from a response, binding the divisionOfficeData, status and statusMessage
 * keys to same-named properties, with DivisionOfficeData entries.
 */
package com.syvoria.upcl.fam.NSC.Fragments.ServiceRelease.Model

import com.google.gson.annotations.SerializedName

data class GetRelevantDivsionModel(
    @SerializedName("divisionOfficeData")
    val divisionOfficeData: List<DivisionOfficeData>,
    @SerializedName("status")
    val status: String,
    @SerializedName("statusMessage")
    val statusMessage: String
)
