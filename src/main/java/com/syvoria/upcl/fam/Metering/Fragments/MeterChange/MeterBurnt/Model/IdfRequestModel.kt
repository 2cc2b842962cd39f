/*
 * Request body that Gson writes as a single officeId key.
 */
package com.syvoria.upcl.fam.Metering.Fragments.MeterChange.MeterBurnt.Model

import com.google.gson.annotations.SerializedName

data class IdfRequestModel(
    @SerializedName("officeId")
    val officeId: String
)
