/*
 * Gson maps a submit reply's status and message here, from either lowercase or uppercase JSON
 * keys.
 */
package com.syvoria.upcl.fam.DND.Model

import com.google.gson.annotations.SerializedName

data class SubmitResponse(
    @SerializedName(value = "status", alternate = ["STATUS"])
    val status: String,

    @SerializedName(value = "statusmsg", alternate = ["STATUSMSG"])
    val statusmsg: String
)
