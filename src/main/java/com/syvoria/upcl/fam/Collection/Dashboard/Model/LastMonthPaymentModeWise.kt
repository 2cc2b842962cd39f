/*
 * Holds one payment-mode row of division, sub-division, count and sum strings.
 */
package com.syvoria.upcl.fam.Collection.Dashboard.Model

import com.google.gson.annotations.SerializedName

/**
 * This is a plain class rather than a data class, so instances compare by reference and get no
 * generated copy or toString.
 */
class LastMonthPaymentModeWise(
    @SerializedName("type")
    val type: String,
    @SerializedName("div")
    val div: String,
    @SerializedName("noOfpay")
    val noOfpay: String,
    @SerializedName("paymentMode")
    val paymentMode: String,
    @SerializedName("subDiv")
    val subDiv: String,
    @SerializedName("sumOfPay")
    val sumOfPay: String
)
