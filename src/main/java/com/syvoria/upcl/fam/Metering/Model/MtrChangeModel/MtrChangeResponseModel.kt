/*
 * Maps a status and message reply through Gson, accepting either lower-case or upper-case JSON
 * keys.
 */
package com.syvoria.upcl.fam.Metering.Model.MtrChangeModel

import com.google.gson.annotations.SerializedName

data class MtrChangeResponseModel(
    @SerializedName(value = "status", alternate = ["STATUS"])
    val status: String,

    @SerializedName(value = "statusmsg", alternate = ["STATUSMSG"])
    val statusmsg: String
)
