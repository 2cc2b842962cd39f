/*
 * Holds three approval counts and a status pair, filled by Gson from JSON.
 */
package com.syvoria.upcl.fam.Billing.BillingModel

import com.google.gson.annotations.SerializedName

/**
 * Gson accepts status and statusmsg under either a lowercase or an uppercase key. If both keys
 * appear, the one read last wins.
 */
data class BillingApprovalCountModel(
    @SerializedName("CbrApprovalCount")
    val cbrApprovalCount: Int,
    @SerializedName("CcbrApprovalCount")
    val ccbrApprovalCount: Int,
    @SerializedName("ObrApprovalCount")
    val obrApprovalCount: Int,
    @SerializedName(value = "status", alternate = ["STATUS"])
    val status: String,
    @SerializedName(value = "statusmsg", alternate = ["STATUSMSG"])
    val statusmsg: String
)
