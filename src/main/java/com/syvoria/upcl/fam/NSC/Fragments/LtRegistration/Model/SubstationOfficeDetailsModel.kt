/*
 * Wraps a response listing substation offices: a status, a status message, and the offices as
 * SubStationOfficeDetail entries.
 */
package com.syvoria.upcl.fam.NSC.Fragments.LtRegistration.Model

import com.google.gson.annotations.SerializedName

data class SubstationOfficeDetailsModel(
    @SerializedName("STATUS")
    val sTATUS: String,
    @SerializedName("StatusMessage")
    val statusMessage: String,
    @SerializedName("subStationOfficeDetails")
    val subStationOfficeDetails: List<SubStationOfficeDetail>
)
