/*
 * Carries thirteen string values for Gson to map to and from the JSON keys given by
 * @SerializedName: the fields it shares with the feeder model plus sendSmsFlag, smsOption,
 * recordId and approvalFlag.
 */
package com.syvoria.upcl.fam.CSC.Fragments.PowerOutage.Model

import com.google.gson.annotations.SerializedName

/**
 * A plain class, not a data class, so two instances with equal fields are not equal and there is
 * no copy.
 */
class PowerOutageFinalSubmitModel(
    @SerializedName("sendSmsFlag")
    val sendSmsFlag: String,

    @SerializedName("smsOption")
    val smsOption: String,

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

    @SerializedName("userId")
    val userId: String,

    @SerializedName("recordId")
    val recordId: String,

    @SerializedName("approvalFlag")
    val approvalFlag: String
)
