/*
 * Holds the payment count and sum for one category type in a div and subDiv, all as Gson-mapped
 * strings.
 */
package com.syvoria.upcl.fam.Collection.Dashboard.Model

import com.google.gson.annotations.SerializedName

data class FinancialYearPaymentCatWise(
    @SerializedName("categoryType")
    val categoryType: String,
    @SerializedName("div")
    val div: String,
    @SerializedName("noOfpay")
    val noOfpay: String,
    @SerializedName("subDiv")
    val subDiv: String,
    @SerializedName("sumOfPay")
    val sumOfPay: String
)
