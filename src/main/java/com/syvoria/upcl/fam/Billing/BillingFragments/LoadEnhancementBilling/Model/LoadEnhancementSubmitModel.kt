/*
 * Groups a load-enhancement submission as two string identifiers and four Gson-mapped Double
 * values.
 */
package com.syvoria.upcl.fam.Billing.BillingFragments.LoadEnhancementBilling.Model

import com.google.gson.annotations.SerializedName

/**
 * requiredNewLoad is a Double here but a String in LoadEnhanceApprovalModel, so passing it between
 * them needs a conversion.
 */
data class LoadEnhancementSubmitModel(
    @SerializedName("scno")
    val scno: String,
    @SerializedName("consumerId")
    val consumerId: String,
    @SerializedName("contractedLoad")
    val contractedLoad: Double,
    @SerializedName("prstRdgKvah")
    val prstRdgKvah: Double,
    @SerializedName("prstRdgKwh")
    val prstRdgKwh: Double,
    @SerializedName("requiredNewLoad")
    val requiredNewLoad: Double
)
