/*
 * Wraps DataX records with status and statusMsg, matching only these exact camel-case keys,
 * without uppercase alternates.
 */
package com.syvoria.upcl.fam.Billing.BillingFragments.LoadEnhancementBilling.Model

import com.google.gson.annotations.SerializedName

data class LoadBillingListModel(
    @SerializedName("data")
    val `data`: List<DataX>,
    @SerializedName("status")
    val status: String,
    @SerializedName("statusMsg")
    val statusMsg: String
)
