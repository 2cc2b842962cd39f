/*
 * Gson-mapped row that ties a subdivision to its parent division and district, each given as an id
 * and a name.
 */
package com.syvoria.upcl.fam.NSC.Model.ServiceRelease.LtRegistration

import com.google.gson.annotations.SerializedName

data class SubDivisionDetail(
    @SerializedName("districtId")
    val districtId: String,
    @SerializedName("districtName")
    val districtName: String,
    @SerializedName("divisionId")
    val divisionId: String,
    @SerializedName("divisionName")
    val divisionName: String,
    @SerializedName("subDivisionId")
    val subDivisionId: String,
    @SerializedName("subDivisionName")
    val subDivisionName: String
)
