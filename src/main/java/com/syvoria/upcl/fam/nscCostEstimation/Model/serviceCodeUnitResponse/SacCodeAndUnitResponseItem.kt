/*
 * One element of SacCodeAndUnitResponse, with the same two string fields and JSON keys as
 * nscSuperFastUnitResponseItem.
 */
package com.syvoria.upcl.fam.nscCostEstimation.Model.serviceCodeUnitResponse

import com.google.gson.annotations.SerializedName

data class SacCodeAndUnitResponseItem(
    @SerializedName("serviceSacCode")
    val serviceSacCode: String,
    @SerializedName("serviceUnits")
    val serviceUnits: String
)
