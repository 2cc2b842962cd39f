/*
 * Holds one lineman record as Gson maps it from JSON, with each property bound to its wire key
 * through @SerializedName, so Kotlin names can be changed without breaking parsing. The properties
 * typed Any take whatever JSON value arrives (a string, a number, an object or a list), so code
 * reading them must check the runtime type before use.
 */
package com.syvoria.upcl.fam.CSC.PendingTaskCSC_complain.Model

import com.google.gson.annotations.SerializedName

/**
 * Gson sets these properties by reflection rather than by calling this constructor. Being a data
 * class, equals, hashCode, toString and copy cover every property listed here.
 */
data class LineManListModelItem(
    @SerializedName("address1")
    val address1: Any,
    @SerializedName("address2")
    val address2: Any,
    @SerializedName("address3")
    val address3: Any,
    @SerializedName("adharNumber")
    val adharNumber: String,
    @SerializedName("agency")
    val agency: Any,
    @SerializedName("bankAccountNumber")
    val bankAccountNumber: Any,
    @SerializedName("bankName")
    val bankName: Any,
    @SerializedName("city")
    val city: Any,
    @SerializedName("dateOfBirth")
    val dateOfBirth: String,
    @SerializedName("district")
    val district: Any,
    @SerializedName("divisionId")
    val divisionId: Any,
    @SerializedName("firstName")
    val firstName: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("ifscCode")
    val ifscCode: Any,
    @SerializedName("imieNumber")
    val imieNumber: Any,
    @SerializedName("landmark")
    val landmark: Any,
    @SerializedName("lastName")
    val lastName: String,
    @SerializedName("mobileNumber")
    val mobileNumber: String,
    @SerializedName("panNumber")
    val panNumber: Any,
    @SerializedName("password")
    val password: String,
    @SerializedName("rowStatus")
    val rowStatus: Int,
    @SerializedName("subdivisionId")
    val subdivisionId: Any,
    @SerializedName("uanNumber")
    val uanNumber: Any,
    @SerializedName("userName")
    val userName: String
)
