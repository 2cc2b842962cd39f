/*
 * Holds the status and message of a failed reply, read by Gson.
 */
package com.syvoria.upcl.fam.POSPayment.model

import com.google.gson.annotations.SerializedName

data class FailedResponseModel(
    @SerializedName("status")
    val status: String,
    @SerializedName("statusMessage")
    val statusMessage: String
)
