/*
 * Carries the five fields of a load-change approval as Gson-mapped strings.
 */
package com.syvoria.upcl.fam.Billing.BillingFragments.LoadEnhancementBilling.Model

import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName key equals its property name, so renaming a property leaves the JSON key
 * unchanged.
 */
data class LoadEnhanceApprovalModel(
    @SerializedName("consumerId")
    val consumerId: String,
    @SerializedName("loadChangeId")
    val loadChangeId: String,
    @SerializedName("requiredNewLoad")
    val requiredNewLoad: String,
    @SerializedName("securityDeposit")
    val securityDeposit: String,
    @SerializedName("userId")
    val userId: String
)
