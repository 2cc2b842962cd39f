/*
 * Gson reply wrapping a list of MeterrData records with a status and message, under
 * lower-camel-case keys.
 */
package com.syvoria.upcl.fam.Metering.Fragments.MeterCheck.Model

import com.google.gson.annotations.SerializedName

data class FinalizationPendingModel(
    @SerializedName("meterrData")
    val meterrData: List<MeterrData>,
    @SerializedName("status")
    val status: String,
    @SerializedName("statusMessage")
    val statusMessage: String
)
