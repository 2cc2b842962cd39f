/*
 * Holds one payment record as Gson reads it from JSON, with each property bound to the key in its
 * SerializedName annotation, so renaming a property does not change the JSON mapping.
 */
package com.syvoria.upcl.fam.Collection.Fragment.Receipt.Model

import com.google.gson.annotations.SerializedName

/**
 * The received and billed amounts are Doubles, and the dates stay as unparsed strings;
 * asdInstallmentAmount is typed Any, so Gson fills it with whatever JSON type the key holds, such
 * as a Double for a number.
 */
data class PaymentData(
    @SerializedName("asdInstallmentAmount") val asdInstallmentAmount: Any,
    @SerializedName("accountNo") val accountNo: String,
    @SerializedName("amountReceived") val amountReceived: Double,
    @SerializedName("bankDetails") val bankDetails: String,
    @SerializedName("billAmount") val billAmount: Double,
    @SerializedName("cashierId") val cashierId: String,
    @SerializedName("chequeDDNo") val chequeDDNo: String,
    @SerializedName("chequeDdDate") val chequeDdDate: String,
    @SerializedName("collectionDate") val collectionDate: String,
    @SerializedName("consumerName") val consumerName: String,
    @SerializedName("counterName") val counterName: String,
    @SerializedName("officeName") val officeName: String,
    @SerializedName("paymentMode") val paymentMode: String,
    @SerializedName("prno") val prno: String,
    @SerializedName("scno") val scno: String
)
