/*
 * Holds eleven string values that Gson maps to the JSON keys in each @SerializedName; requiredDate
 * and approvalFlag stay text, so their format is set by whoever builds or reads the JSON.
 */
package com.syvoria.upcl.fam.CSC.Fragments.PowerOutage.Model

import com.google.gson.annotations.SerializedName

/**
 * As a data class it compares by value and offers copy.
 */
data class PowerOutageInfoModel(
    @SerializedName("requiredDate")
    val requiredDate: String,

    @SerializedName("approvalFlag")
    val approvalFlag: String,

    @SerializedName("appUserValue")
    val appUserValue: String,

    @SerializedName("userId")
    val userId: String,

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
