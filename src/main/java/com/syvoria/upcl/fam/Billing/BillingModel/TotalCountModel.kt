/*
 * Gson-mapped JSON object holding only the eight fields that the other billing payloads also start
 * with.
 */
package com.syvoria.upcl.fam.Billing.BillingModel

import com.google.gson.annotations.SerializedName

/**
 * The coordinates are typed String, so Gson writes them as JSON strings rather than numbers.
 */
data class TotalCountModel(
    @SerializedName("appUserValue")
    val appUserValue: String,
    @SerializedName("appServiceKey")
    val appServiceKey: String,
    @SerializedName("userimei")
    val userimei: String,
    @SerializedName("latitude")
    val latitude: String,
    @SerializedName("appUserName")
    val appUserName: String,
    @SerializedName("appReleaseId")
    val appReleaseId: String,
    @SerializedName("userCode")
    val userCode: String,
    @SerializedName("longitude")
    val longitude: String
)
