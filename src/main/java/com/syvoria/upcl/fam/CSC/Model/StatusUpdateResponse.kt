/*
 * Holds the JSON reply to a status update as three String fields.
 */
package com.syvoria.upcl.fam.CSC.Model

import com.google.gson.annotations.SerializedName

data class StatusUpdateResponse(
    @SerializedName(value = "paymentid") val paymentid: String,
    @SerializedName(value = "status", alternate = ["STATUS"]) val staus: String,
    @SerializedName(value = "statusmsg", alternate = ["STATUSMSG"]) val statusmsg: String
)
