/*
 * Holds the status and statusmsg strings that Gson reads from a JSON response under those keys.
 */
package com.syvoria.upcl.fam.LineMan.PendingDisconnection.Model

import com.google.gson.annotations.SerializedName

data class linemanDisconnectionResponseModel(
    @SerializedName("status")                      val status: String,
    @SerializedName("statusmsg")                   val statusmsg: String
)
