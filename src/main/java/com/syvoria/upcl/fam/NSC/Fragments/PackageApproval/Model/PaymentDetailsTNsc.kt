/*
 * Gson reads one payment entry from JSON; amount must be an integral JSON number, while
 * paymentMadeOn stays unparsed text.
 */
package com.syvoria.upcl.fam.NSC.Fragments.PackageApproval.Model

import com.google.gson.annotations.SerializedName

data class PaymentDetailsTNsc(
    @SerializedName("amount")
    val amount: Int,
    @SerializedName("chargeName")
    val chargeName: String,
    @SerializedName("paymentMadeOn")
    val paymentMadeOn: String,
    @SerializedName("prId")
    val prId: String
)
