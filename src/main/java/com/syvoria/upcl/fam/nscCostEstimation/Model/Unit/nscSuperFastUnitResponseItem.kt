/*
 * One element of nscSuperFastUnitResponse: a service SAC code and its units, both read by Gson as
 * strings from the matching JSON keys.
 */
package com.syvoria.upcl.fam.nscCostEstimation.Model.Unit

import com.google.gson.annotations.SerializedName

data class nscSuperFastUnitResponseItem(
    @SerializedName("serviceSacCode")
    val serviceSacCode: String,
    @SerializedName("serviceUnits")
    val serviceUnits: String
)
