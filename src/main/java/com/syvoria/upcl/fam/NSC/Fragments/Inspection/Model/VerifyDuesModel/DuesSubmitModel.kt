/*
 * Carries nine string fields, from consumer name, house, street and pole number to office and user
 * identifiers, each mapped by Gson to the key in its @SerializedName annotation.
 */
package com.syvoria.upcl.fam.NSC.Fragments.Inspection.Model.VerifyDuesModel

import com.google.gson.annotations.SerializedName

data class DuesSubmitModel(
    @SerializedName("consname")
    val consname: String,
    @SerializedName("house")
    val house: String,
    @SerializedName("poleNo")
    val poleNo: String,
    @SerializedName("regId")
    val regId: String,
    @SerializedName("scno")
    val scno: String,
    @SerializedName("searchId")
    val searchId: String,
    @SerializedName("street")
    val street: String,
    @SerializedName("subDivOfficeId")
    val subDivOfficeId: String,
    @SerializedName("userId")
    val userId: String
)
