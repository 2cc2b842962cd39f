/*
 * Wraps a receipt response read from JSON: the status and statusmsg strings plus lists of
 * ConsumerAccountData and PaymentData records.
 */
package com.syvoria.upcl.fam.Collection.Fragment.Receipt.Model

import com.google.gson.annotations.SerializedName

data class ReceiptConsumerDataModel(
    @SerializedName("consumerAccountData") val consumerAccountData: List<ConsumerAccountData>,
    @SerializedName("paymentData") val paymentData: List<PaymentData>,
    @SerializedName("status") val status: String,
    @SerializedName("statusmsg") val statusmsg: String
)
