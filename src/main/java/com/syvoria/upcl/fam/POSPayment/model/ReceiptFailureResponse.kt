/*
 * Gson maps a reply's status and statusMessage JSON keys into these two strings.
 */
package com.syvoria.upcl.fam.POSPayment.model

import com.google.gson.annotations.SerializedName

data class ReceiptFailureResponse(
    @SerializedName("status")
    val status: String,
    @SerializedName("statusMessage")
    val statusMessage: String
)
