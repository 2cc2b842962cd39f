/*
 * Decodes a response's status, message and uuid; status and statusmsg also accept uppercase keys,
 * but uuid only lowercase.
 */
package com.syvoria.upcl.fam.Billing.BillingFragments.LoadEnhancementBilling.Model

import com.google.gson.annotations.SerializedName

data class LeDocsResponseModel(
    @SerializedName("status", alternate = ["STATUS"])
    val status: String,
    @SerializedName("statusmsg", alternate = ["STATUSMSG"])
    val statusmsg: String,
    @SerializedName("uuid")
    val uuid: String
)
