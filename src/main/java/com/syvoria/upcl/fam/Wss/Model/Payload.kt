/*
 * Carries one payment record as eight strings serialized under JSON keys that match the property
 * names; amount and collection date stay as text, so any number or date formatting happens
 * wherever the record is built or read.
 */
package com.syvoria.upcl.fam.Wss.Model

import com.google.gson.annotations.SerializedName

data class Payload(
    @SerializedName("consumerName") val consumerName: String,
    @SerializedName("serviceConnectionNumber") val serviceConnectionNumber: String,
    @SerializedName("catCode") val catCode: String,
    @SerializedName("accountNumber") val accountNumber: String,
    @SerializedName("amountPaid") val amountPaid: String,
    @SerializedName("collectionDate") val collectionDate: String,
    @SerializedName("paymentMode") val paymentMode: String,
    @SerializedName("paymentReceiptNumber") val paymentReceiptNumber: String
)
