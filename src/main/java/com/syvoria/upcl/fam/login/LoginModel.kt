/*
 * Holds the login response as Gson parses it, with each property bound to its JSON key through
 * @SerializedName, so a Kotlin property can be renamed without changing the keys it reads.
 */
package com.syvoria.upcl.fam.login

import com.google.gson.annotations.SerializedName

/**
 * Every value is held as a String, isCashier included. status and statusmsg also accept the
 * upper-case keys STATUS and STATUSMSG as alternates when reading, but Gson writes only the
 * lower-case names.
 */
data class LoginModel(
    @SerializedName("jwt")
    val jwt: String,
    @SerializedName("counterCode")
    val counterCode: String,
    @SerializedName("counterMasterId")
    val counterMasterId: String,
    @SerializedName("counterName")
    val counterName: String,
    @SerializedName("counterUserRelationId")
    val counterUserRelationId: String,
    @SerializedName("ucode")
    val ucode: String,
    @SerializedName("cashierCode")
    val cashierCode: String,
    @SerializedName("isCashier")
    val isCashier: String,
    @SerializedName("empCode")
    val empCode: String,
    @SerializedName("empDesigId")
    val empDesigId: String,
    @SerializedName("empDesigName")
    val empDesigName: String,
    @SerializedName("empFirstName")
    val empFirstName: String,
    @SerializedName("empId")
    val empId: String,
    @SerializedName("empLastName")
    val empLastName: String,
    @SerializedName("empLogin")
    val empLogin: String,
    @SerializedName("empOfficeName")
    val empOfficeName: String,
    @SerializedName("empOfficeid")
    val empOfficeid: String,
    @SerializedName("empUserId")
    val empUserId: String,
    @SerializedName("appServiceKey")
    val appServiceKey: String,
    @SerializedName("empReportingOfficeId")
    val empReportingOfficeId: String,
    @SerializedName(value = "status", alternate = ["STATUS"])
    val status: String,
    @SerializedName(value = "statusmsg", alternate = ["STATUSMSG"])
    val statusmsg: String
)
