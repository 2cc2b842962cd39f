/*
 * One unit entry with two text fields, read from JSON keys of the same names.
 */
package com.syvoria.upcl.fam.nscCostEstimation.Model.ReceivedBackUnitsResponse

import com.google.gson.annotations.SerializedName

/**
 * isDecimalAccepted is a String, not a Boolean, so callers must compare its text value.
 */
data class ReceivedBackUnitsResponseItem(
    @SerializedName("isDecimalAccepted")
    val isDecimalAccepted: String,
    @SerializedName("recUnitsM")
    val recUnitsM: String
)
