/*
 * Holds a bill lookup result parsed by Gson, with each field read from the JSON key named in its
 * annotation.
 */
package com.syvoria.upcl.fam.POSPayment.model

import com.google.gson.annotations.SerializedName

/**
 * Every amount and date except payableAsdAmount arrives as a string and must be parsed before
 * arithmetic; Gson does not enforce Kotlin non-null types, so a missing key leaves a field null.
 */
data class BillDetailModel(
    @SerializedName("division")
    val division: String,
    @SerializedName("subdivision")
    val subdivision: String,
    @SerializedName("accountNumber")
    val accountNumber: String,
    @SerializedName("serviceConnectionNumber")
    val serviceConnectionNumber: String,
    @SerializedName("address")
    val address: String,
    @SerializedName("amountPayable")
    val amountPayable: String,
    @SerializedName("billAmount")
    val billAmount: String,
    @SerializedName("billDate")
    val billDate: String,
    @SerializedName("billMonth")
    val billMonth: String,
    @SerializedName("billNo")
    val billNo: String,
    @SerializedName("billYear")
    val billYear: String,
    @SerializedName("consumerName")
    val consumerName: String,
    @SerializedName("dueDate")
    val dueDate: String,
    @SerializedName("order")
    val order: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("statusMessage")
    val statusMessage: String,
    @SerializedName("payableAsdAmount")
    val payableAsdAmount: Int
)
