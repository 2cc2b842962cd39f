/*
 * Carries one bill receipt parsed by Gson: the amounts, the payment mode, the receipt date and
 * number, and scNo.
 */
package com.syvoria.upcl.fam.Collection.Model

import com.google.gson.annotations.SerializedName

/**
 * Every value stays a String, amounts and date included, so callers must parse them.
 */
data class BillReceiptData(
    @SerializedName("amountPaid") val amountPaid : String,
    @SerializedName("billAmount") val billAmount : String,
    @SerializedName("paymentMode") val paymentMode : String,
    @SerializedName("receiptDate") val receiptDate : String,
    @SerializedName("receiptNumber") val receiptNumber : String,
    @SerializedName("scNo") val scNo : String
)
