/*
 * Gson maps a JSON object's status and statusMessage keys onto two strings.
 */
package com.syvoria.upcl.fam.Metering.Fragments.MeterChange.Model

import com.google.gson.annotations.SerializedName

data class MeterOkResponseModel(
    @SerializedName("status")
    val status: String,
    @SerializedName("statusMessage")
    val statusMessage: String
)
