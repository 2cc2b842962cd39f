/*
 * Gson-mapped substation entry that pairs an id string with the name shown for it.
 */
package com.syvoria.upcl.fam.NSC.Model.ServiceRelease

import com.google.gson.annotations.SerializedName

data class SubstationBranchOfficeName(
    @SerializedName("subStationId")
    val subStationId: String,
    @SerializedName("subStationName")
    val subStationName: String
)
