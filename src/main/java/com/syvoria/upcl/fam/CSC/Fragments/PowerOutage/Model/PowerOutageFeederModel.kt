/*
 * Holds ten string values that Gson maps to and from the JSON keys named in each @SerializedName,
 * so renaming a property keeps its JSON key; latitude and longitude travel as text, not numbers.
 */
package com.syvoria.upcl.fam.CSC.Fragments.PowerOutage.Model

import com.google.gson.annotations.SerializedName

/**
 * As a data class it compares by field values and offers copy.
 */
data class PowerOutageFeederModel(
    @SerializedName("substationId")
    val substationId: String,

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
