/*
 * Holds one collection entry of a miscellaneous receipt. Gson reads every value as a String, so
 * amount and dates stay unparsed text.
 */
package com.syvoria.upcl.fam.Collection.Fragment.Receipt.Model

import com.google.gson.annotations.SerializedName

/**
 * MiscReceiptConsumerModel keeps these entries in its miscData list, so one response can carry
 * several of them.
 */
data class MiscData (

    @SerializedName("counterName")
    val counterName: String,

    @SerializedName("accountNumber")
    val accountNumber: String,

    @SerializedName("amount")
    val amount: String,

    @SerializedName("cashier")
    val cashier: String,

    @SerializedName("chequeDdDate")
    val chequeDdDate: String,

    @SerializedName("collectionDate")
    val collectionDate: String,

    @SerializedName("consumerName")
    val consumerName: String,

    @SerializedName("counterCode")
    val counterCode: String,

    @SerializedName("gstin")
    val gstin: String,

    @SerializedName("paymentMode")
    val paymentMode: String,

    @SerializedName("prno")
    val prno: String
)
