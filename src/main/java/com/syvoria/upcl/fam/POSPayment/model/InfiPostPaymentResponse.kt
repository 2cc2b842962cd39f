/*
 * Holds a payment result that Gson reads from JSON, binding each field to the key named in its
 * @SerializedName annotation.
 */
package com.syvoria.upcl.fam.POSPayment.model

import com.google.gson.annotations.SerializedName

/**
 * Inner values of billdetails1 are typed Any, so Gson turns JSON numbers into Double, strings into
 * String and objects into maps.
 */
data class InfiPostPaymentResponse(
    @SerializedName("accountNumber")
    val accountNumber: String,
    @SerializedName("Billdetails1")
    val billdetails1: List<List<Any>>,
    @SerializedName("consumerName")
    val consumerName: String,
    @SerializedName("paidAmount")
    val paidAmount: Int,
    @SerializedName("paymentFlagFrom")
    val paymentFlagFrom: String,
    @SerializedName("paymentMode")
    val paymentMode: String,
    @SerializedName("pid")
    val pid: String,
    @SerializedName("receiptNumber")
    val receiptNumber: String,
    @SerializedName("serviceConnectionNumber")
    val serviceConnectionNumber: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("statusMessage")
    val statusMessage: String,
    @SerializedName("paymentFor")
    val paymentFor: String,

)
