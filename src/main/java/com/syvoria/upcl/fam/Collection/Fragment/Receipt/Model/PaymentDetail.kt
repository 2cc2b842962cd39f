/*
 * Maps one JSON payment entry: a transaction id and an amount, both kept as strings.
 */
package com.syvoria.upcl.fam.Collection.Fragment.Receipt.Model

import com.google.gson.annotations.SerializedName

data class PaymentDetail(
    @SerializedName("amount") val amount: String,
    @SerializedName("transId") val transId: String
)
