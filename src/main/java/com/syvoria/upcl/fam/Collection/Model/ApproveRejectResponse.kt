/*
 * Holds the status and message of an approve or reject reply, parsed by Gson.
 */
package com.syvoria.upcl.fam.Collection.Model

import com.google.gson.annotations.SerializedName

/**
 * Both lowercase and all-caps JSON keys fill staus and statusmsg.
 */
data class ApproveRejectResponse(
    @SerializedName(value = "status", alternate = ["STATUS"]) val staus : String,
    @SerializedName(value = "statusMessage", alternate = ["STATUSMESSAGE"]) val  statusmsg : String
)
