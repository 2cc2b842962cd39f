/*
 * Holds the status fields that Gson reads from a JSON response, using the key spellings declared
 * in the annotations.
 */
package com.syvoria.upcl.fam.Metering.Model.MeterChangeModel

import com.google.gson.annotations.SerializedName

/**
 * Upper-case and lower-case keys map to separate fields, so a maintainer must check both pairs.
 */
data class NMChnageEResponseModel(
    @SerializedName("STATUS")
    val STATUS: String,
    @SerializedName("STATUSMSG")
    val STATUSMSG: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("statusmsg")
    val statusmsg: String
)
