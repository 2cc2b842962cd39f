/*
 * Gives one fee line from the response: an amount, a charge id and name, and a payment id.
 */
package com.syvoria.upcl.fam.Collection.Fragment.MiscCollection.Model.CSCMiscModel

import com.google.gson.annotations.SerializedName

/**
 * cscAmount is text, so it must be parsed before any arithmetic.
 */
data class CscFeeDetail(
    @SerializedName("cscAmount")
    val cscAmount: String,
    @SerializedName("cscChargeId")
    val cscChargeId: String,
    @SerializedName("cscChargeName")
    val cscChargeName: String,
    @SerializedName("cscPaymentId")
    val cscPaymentId: String
)
