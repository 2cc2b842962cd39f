/*
 * Holds one bill payment submission as a Gson-mapped data class, with every value, amounts and
 * dates included, typed as a String. Each @SerializedName key matches its property name, so
 * renaming a Kotlin property leaves the JSON key unchanged, while editing the annotation string
 * changes it.
 */
package com.syvoria.upcl.fam.Collection.Fragment.CounterLogin.Model

import com.google.gson.annotations.SerializedName

/**
 * All twenty-four constructor parameters are non-null Strings with no defaults, so callers must
 * pass a value for every field, including the cheque and demand-draft ones.
 */
data class BillPaymentSubmitModel(

    @SerializedName("asdInstallmentAmount") val asdInstallmentAmount: String,
    @SerializedName("scNo") val scNo: String,
    @SerializedName("userId") val userId: String,
    @SerializedName("billId") val billId: String,
    @SerializedName("categoryId") val categoryId: String,
    @SerializedName("consumerOfficeId") val consumerOfficeId: String,
    @SerializedName("amountPaid") val amountPaid: String,
    @SerializedName("bankId") val bankId: String,
    @SerializedName("billAmount") val billAmount: String,
    @SerializedName("cashierCode") val cashierCode: String,
    @SerializedName("chequeDate") val chequeDate: String,
    @SerializedName("chequeNumber") val chequeNumber: String,
    @SerializedName("consumerId") val consumerId: String,
    @SerializedName("counterCode") val counterCode: String,
    @SerializedName("counterName") val counterName: String,
    @SerializedName("counterUserId") val counterUserId: String,
    @SerializedName("demandDraftDate") val demandDraftDate: String,
    @SerializedName("demandDraftNumber") val demandDraftNumber: String,
    @SerializedName("empOfficeId") val empOfficeId: String,
    @SerializedName("empUserId") val empUserId: String,
    @SerializedName("ledgerAmount") val ledgerAmount: String,
    @SerializedName("paymentDate") val paymentDate: String,
    @SerializedName("paymentModeId") val paymentModeId: String,
    @SerializedName("ucode") val ucode: String
)
