/*
 * Holds one JSON object whose keys Gson maps through @SerializedName onto properties of the same
 * name, so a property can be renamed in Kotlin while its JSON key stays fixed.
 */
package com.syvoria.upcl.fam.LineMan.SSO

import com.google.gson.annotations.SerializedName

/**
 * Every property is typed Any, so Gson's default object adapter fills each with whatever the JSON
 * holds: a String, a Double for any number (5 arrives as 5.0), a Boolean, a map or a list, which
 * callers must check or cast before use.
 */
data class SsoLoginModel(
    @SerializedName("appServiceKey")
    val appServiceKey: Any,
    @SerializedName("cashierCode")
    val cashierCode: Any,
    @SerializedName("counterCode")
    val counterCode: Any,
    @SerializedName("counterMasterId")
    val counterMasterId: Any,
    @SerializedName("counterName")
    val counterName: Any,
    @SerializedName("counterUserRelationId")
    val counterUserRelationId: Any,
    @SerializedName("empCode")
    val empCode: Any,
    @SerializedName("empDesigId")
    val empDesigId: Any,
    @SerializedName("empDesigName")
    val empDesigName: Any,
    @SerializedName("empFirstName")
    val empFirstName: Any,
    @SerializedName("empId")
    val empId: Any,
    @SerializedName("empLastName")
    val empLastName: Any,
    @SerializedName("empLogin")
    val empLogin: Any,
    @SerializedName("empOfficeName")
    val empOfficeName: Any,
    @SerializedName("empOfficeid")
    val empOfficeid: Any,
    @SerializedName("empReportingOfficeId")
    val empReportingOfficeId: Any,
    @SerializedName("empUserId")
    val empUserId: Any,
    @SerializedName("errMsg")
    val errMsg: Any,
    @SerializedName("isCashier")
    val isCashier: Any,
    @SerializedName("jwt")
    val jwt: Any,
    @SerializedName("status")
    val status: Any,
    @SerializedName("ucode")
    val ucode: Any
)
