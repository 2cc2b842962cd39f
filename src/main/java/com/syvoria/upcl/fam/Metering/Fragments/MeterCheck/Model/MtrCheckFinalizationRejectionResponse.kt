/*
 * Maps a two-field reply: a status plus its message, keyed status and statusmsg.
 */
package com.syvoria.upcl.fam.Metering.Fragments.MeterCheck.Model

import com.google.gson.annotations.SerializedName

data class MtrCheckFinalizationRejectionResponse(
    @SerializedName("status")
    val status: String,
    @SerializedName("statusmsg")
    val statusmsg: String
)
