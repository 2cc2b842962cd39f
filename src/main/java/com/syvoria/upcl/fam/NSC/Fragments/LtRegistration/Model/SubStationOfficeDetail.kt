/*
 * Pairs a substation office id with its name, one entry in the list that
 * SubstationOfficeDetailsModel holds.
 */
package com.syvoria.upcl.fam.NSC.Fragments.LtRegistration.Model

import com.google.gson.annotations.SerializedName

data class SubStationOfficeDetail(
    @SerializedName("subStationOfficeId")
    val subStationOfficeId: String,
    @SerializedName("subStationOfficeName")
    val subStationOfficeName: String
)
