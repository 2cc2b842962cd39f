/*
 * Holds the status and message that Gson parses from a solar TOD submit reply.
 */
package com.syvoria.upcl.fam.Metering.Fragments.SolarTodMeterChange.Model

import com.google.gson.annotations.SerializedName

data class SolarTodSubmitResponseModel(
    @SerializedName("status") val status : String,
    @SerializedName("statusMsg") val statusMsg : String
)
