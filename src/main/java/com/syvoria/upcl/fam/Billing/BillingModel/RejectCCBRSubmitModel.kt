/*
 * Gson-mapped JSON object holding the shared billing fields plus formth, userOffId, an account
 * number and a remark for a reject submission.
 */
package com.syvoria.upcl.fam.Billing.BillingModel

import com.google.gson.annotations.SerializedName

/**
 * All twelve properties are non-null Strings, so building one in Kotlin needs every value, the
 * coordinates included, supplied as text.
 */
data class RejectCCBRSubmitModel(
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
    @SerializedName("formth")
    val formth: String,
    @SerializedName("userOffId")
    val userOffId: String,
    @SerializedName("accountNumber")
    val accountNumber: String,
    @SerializedName("remark")
    val remark: String
)
