/*
 * One payment mode's name and identifier, both kept as strings exactly as the JSON supplies them.
 */
package com.syvoria.upcl.fam.Collection.Fragment.CounterLogin.Model

import com.google.gson.annotations.SerializedName

data class PaymentModeDetails(
    @SerializedName("paymentMode")
    val paymentMode: String,
    @SerializedName("paymentModeId")
    val paymentModeId: String
)
