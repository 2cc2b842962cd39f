/*
 * Holds a status code and message parsed by Gson, accepting either uppercase or lowercase JSON
 * keys.
 */
package com.syvoria.upcl.fam.Metering.Model.NormalStockEntryModel

import com.google.gson.annotations.SerializedName

data class NMEResponseModel(
    @SerializedName(value = "STATUS", alternate = ["status"])
    val STATUS: String,
    @SerializedName(value = "STATUSMSG", alternate = ["statusmsg"])
    val STATUSMSG: String
)
