/*
 * Holds thirteen string fields that Gson maps to JSON keys named in each @SerializedName
 * annotation. The set is ApproveCcbrModel's without forwardTo.
 */
package com.syvoria.upcl.fam.Billing.BillingModel

import com.google.gson.annotations.SerializedName

/**
 * This is a plain class, not a data class, so it compares by identity and its toString shows no
 * field values. Two instances with equal fields are therefore not equal.
 */
class ApprovedCcbrModel(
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
    val longitude: String,
    @SerializedName("requestType")
    val requestType: String,
    @SerializedName("formth")
    val formth: String,
    @SerializedName("userOffId")
    val userOffId: String,
    @SerializedName("accountNumber")
    val accountNumber: String,
    @SerializedName("remark")
    val remark: String
)
