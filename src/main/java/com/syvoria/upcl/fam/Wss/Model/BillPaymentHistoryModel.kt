/*
 * Maps a payment-history response to a list of Payload entries plus its status text.
 */
package com.syvoria.upcl.fam.Wss.Model

import com.google.gson.annotations.SerializedName

data class BillPaymentHistoryModel(
    @SerializedName("payload")
    val payload: List<Payload>,
    @SerializedName("status")
    val status: String,
    @SerializedName("statusMessage")
    val statusMessage: String
)
