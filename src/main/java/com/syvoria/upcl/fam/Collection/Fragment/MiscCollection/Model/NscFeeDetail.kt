/*
 * Gson reads one fee line per object into these strings.
 */
package com.syvoria.upcl.fam.Collection.Fragment.MiscCollection.Model

import com.google.gson.annotations.SerializedName

/**
 * The amount stays text, so parse it before any arithmetic.
 */
data class NscFeeDetail(
    @SerializedName("nscAmount") val nscAmount: String,
    @SerializedName("nscChargeId") val nscChargeId: String,
    @SerializedName("nscChargeName") val nscChargeName: String,
    @SerializedName("nscPaymentId") val nscPaymentId: String
)
