/*
 * Has the same JSON shape as LoadBillingListModel, so one payload decodes into either class.
 */
package com.syvoria.upcl.fam.Billing.BillingFragments.LoadEnhancementBilling.Model

import com.google.gson.annotations.SerializedName

data class LoadBillingListModelX(
    @SerializedName("data")
    val data: List<DataX>,
    @SerializedName("status")
    val status: String,
    @SerializedName("statusMsg")
    val statusMsg: String
)
