/*
 * Maps a JSON object holding a nested consumerBillPaymentData object and two string fields, status
 * and statusMsg, using Gson SerializedName keys.
 */
package com.syvoria.upcl.fam.Collection.Fragment.CounterLogin.Model

import com.google.gson.annotations.SerializedName

data class BillPaymentConsumerDetailModel(
    @SerializedName("consumerBillPaymentData")
    val consumerBillPaymentData: ConsumerBillPaymentData,
    @SerializedName("status")
    val status: String,
    @SerializedName("statusMsg")
    val statusMsg: String
)
