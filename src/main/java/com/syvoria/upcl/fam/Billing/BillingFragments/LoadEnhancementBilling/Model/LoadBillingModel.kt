/*
 * Wraps a list of Data elements, not DataX, with status and statusMsg read from their exact keys.
 */
package com.syvoria.upcl.fam.Billing.BillingFragments.LoadEnhancementBilling.Model

import com.google.gson.annotations.SerializedName

data class LoadBillingModel(
    @SerializedName("data")
    val data: List<Data>,
    @SerializedName("status")
    val status: String,
    @SerializedName("statusMsg")
    val statusMsg: String
)
