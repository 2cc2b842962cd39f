/*
 * Carries one defaulter-consumer entry that Gson maps to and from JSON, with all six fields as
 * Strings.
 */
package com.syvoria.upcl.fam.NSC.Fragments.Inspection.Model.InspectionSubmitModel

import com.google.gson.annotations.SerializedName

data class DefaulterConsumers(
    @SerializedName("chkType")
    val chkType: String,
    @SerializedName("consumerDetails")
    val consumerDetails: String,
    @SerializedName("dues")
    val dues: String,
    @SerializedName("produes")
    val produes: String,
    @SerializedName("scno")
    val scno: String,
    @SerializedName("stat")
    val stat: String
)
