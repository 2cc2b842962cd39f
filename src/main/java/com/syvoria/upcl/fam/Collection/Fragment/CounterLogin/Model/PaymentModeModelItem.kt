/*
 * Wraps one payment mode's details under the JSON key paymentModeDetails.
 */
package com.syvoria.upcl.fam.Collection.Fragment.CounterLogin.Model

import com.google.gson.annotations.SerializedName

data class PaymentModeModelItem(
    @SerializedName("paymentModeDetails")
    val paymentModeDetails: PaymentModeDetails
)
