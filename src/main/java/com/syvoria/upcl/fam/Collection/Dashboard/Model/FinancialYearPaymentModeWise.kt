/*
 * Holds the payment count and sum for one payment mode per div and subDiv as strings. Gson reads
 * the mode from either PaymentMode or paymentMode and writes it as PaymentMode.
 */
package com.syvoria.upcl.fam.Collection.Dashboard.Model

import com.google.gson.annotations.SerializedName

data class FinancialYearPaymentModeWise(
    @SerializedName("type")
    val type: String,
    @SerializedName("div")
    val div: String,
    @SerializedName("noOfpay")
    val noOfpay: String,
    @SerializedName(value = "PaymentMode", alternate = ["paymentMode"])
    val paymentMode: String,
    @SerializedName("subDiv")
    val subDiv: String,
    @SerializedName("sumOfPay")
    val sumOfPay: String
)
