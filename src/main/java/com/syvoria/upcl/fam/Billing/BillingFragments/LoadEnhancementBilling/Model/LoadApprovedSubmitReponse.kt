/*
 * Decodes a submit response's status and message, each accepting either its lowercase key or the
 * all-uppercase alternate.
 */
package com.syvoria.upcl.fam.Billing.BillingFragments.LoadEnhancementBilling.Model

import com.google.gson.annotations.SerializedName

data class LoadApprovedSubmitReponse(
    @SerializedName(value = "status", alternate = ["STATUS"])
    val status: String,
    @SerializedName(value = "statusmsg" , alternate = ["STATUSMSG"])
    val statusmsg: String
)
