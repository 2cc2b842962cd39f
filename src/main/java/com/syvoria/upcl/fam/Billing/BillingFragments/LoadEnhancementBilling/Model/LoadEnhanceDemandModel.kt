/*
 * Holds a load-enhancement demand's security amounts and status text, mapped by Gson.
 */
package com.syvoria.upcl.fam.Billing.BillingFragments.LoadEnhancementBilling.Model

import com.google.gson.annotations.SerializedName

/**
 * Both amounts are Int, so Gson rejects a fractional JSON number for either of them.
 */
data class LoadEnhanceDemandModel(
    @SerializedName("additionalSecurityPayable")
    val additionalSecurityPayable: Int,
    @SerializedName("STATUS")
    val STATUS: String,
    @SerializedName("STATUSMSG")
    val STATUSMSG: String,
    @SerializedName("securityAlreadyDeposited")
    val securityAlreadyDeposited: Int
)
