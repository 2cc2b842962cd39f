/*
 * Gson maps a feeder-list reply into this: a status and its message, plus the Feeder entries.
 */
package com.syvoria.upcl.fam.NSC.Fragments.Inspection.OuterModel

import com.google.gson.annotations.SerializedName

data class FeederProjectModel(
    @SerializedName("feederList")
    val feederList: List<Feeder>,
    @SerializedName("status")
    val status: String,
    @SerializedName("statusMessage")
    val statusMessage: String
)
