/*
 * Reads a reconnection reply's status and message, accepting lowercase or uppercase keys through
 * Gson alternates.
 */
package com.syvoria.upcl.fam.DND.Model

import com.google.gson.annotations.SerializedName

data class ReconnectionResponseModel(
    @SerializedName(value = "status", alternate = ["STATUS"])
    val status: String,
    @SerializedName(value = "statusmsg", alternate = ["STATUSMSG"])
    val statusmsg: String
)
