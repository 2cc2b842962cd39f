/*
 * Holds a Gson-parsed reply of two strings, read from the JSON keys STATUS and STATUSMSG.
 */
package com.syvoria.upcl.fam.Billing.BillingFragments.Model

import com.google.gson.annotations.SerializedName

data class ConsLocationUpdateModel(
    @SerializedName("STATUS")
    val STATUS: String,
    @SerializedName("STATUSMSG")
    val STATUSMSG: String
)
