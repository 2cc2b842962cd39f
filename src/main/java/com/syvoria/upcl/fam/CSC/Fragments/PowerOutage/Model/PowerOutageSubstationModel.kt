/*
 * Carries the ten string fields of a power-outage request tied to a subdivision, and Gson maps
 * each property to the JSON key named in its annotation.
 */
package com.syvoria.upcl.fam.CSC.Fragments.PowerOutage.Model

import com.google.gson.annotations.SerializedName

/**
 * Every value is a plain String, including latitude and longitude, so the caller handles any
 * number formatting before building this object.
 */
data class PowerOutageSubstationModel(
    @SerializedName("subdivisionId")
    val subdivisionId: String,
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
