/*
 * Gson maps an office JSON object onto five strings, with the parent office's id and name stored
 * flat beside its own.
 */
package com.syvoria.upcl.fam.NSC.Fragments.ServiceRelease.Model

import com.google.gson.annotations.SerializedName

data class DivisionOffice(
    @SerializedName("officeId")
    val officeId: String,
    @SerializedName("officeName")
    val officeName: String,
    @SerializedName("officeType")
    val officeType: String,
    @SerializedName("parentOfficeId")
    val parentOfficeId: String,
    @SerializedName("parentOfficeName")
    val parentOfficeName: String
)
