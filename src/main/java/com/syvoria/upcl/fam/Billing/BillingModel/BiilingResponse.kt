/*
 * Holds a reply's status code and message, read only from the exact uppercase JSON keys.
 */
package com.syvoria.upcl.fam.Billing.BillingModel

import com.google.gson.annotations.SerializedName

data class BiilingResponse(
    @SerializedName("STATUS")
    val STATUS: String,
    @SerializedName("STATUSMSG")
    val STATUSMSG: String
)
