/*
 * Carries one substation officer's designation id, first name and last name from a JSON response,
 * along with that response's status and status message.
 */
package com.syvoria.upcl.fam.NSC.Fragments.LtRegistration.Model

import com.google.gson.annotations.SerializedName

/**
 * Gson matches keys case-sensitively, so the capitalised "STATUS" and "StatusMessage" here differ
 * from the lowercase status keys PoleModel expects.
 */
data class OfficerNameModel(
    @SerializedName("STATUS")
    val sTATUS: String,
    @SerializedName("StatusMessage")
    val statusMessage: String,
    @SerializedName("subStationOfficerDesigId")
    val subStationOfficerDesigId: String,
    @SerializedName("subStationOfficerFirstName")
    val subStationOfficerFirstName: String,
    @SerializedName("subStationOfficerLastName")
    val subStationOfficerLastName: String
)
