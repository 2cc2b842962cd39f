/*
 * Gson decodes a response into this holder, binding the divisionOfficeList, status and
 * statusMessage JSON keys to the same-named properties.
 */
package com.syvoria.upcl.fam.NSC.Fragments.ServiceRelease.Model

import com.google.gson.annotations.SerializedName

data class GetAllDivisionModel(
    @SerializedName("divisionOfficeList")
    val divisionOfficeList: List<DivisionOffice>,
    @SerializedName("status")
    val status: String,
    @SerializedName("statusMessage")
    val statusMessage: String
)
