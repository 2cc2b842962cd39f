/*
 * Wraps the purposeDetails JSON array that Gson parses into PurposeDetail objects.
 */
package com.syvoria.upcl.fam.NSC.Model.ServiceRelease.LtRegistration.SupplyType

import com.google.gson.annotations.SerializedName

data class PurposeModel(
    @SerializedName("purposeDetails")
    val purposeDetails: List<PurposeDetail>
)
