/*
 * Holds one lineman's login record, each property bound through Gson's SerializedName to the JSON
 * key of the same name.
 */
package com.syvoria.upcl.fam.LineMan.Model.loginModel

import com.google.gson.annotations.SerializedName

/**
 * All properties are read-only and declared non-null; lineManId is the only Int, while the
 * division, subdivision and date values stay strings.
 */
data class LinemanLoginModel(
    @SerializedName("appServiceKey") val appServiceKey : String,
    @SerializedName("divisionId") val divisionId : String,
    @SerializedName("firstName") val firstName : String,
    @SerializedName("insertDate") val insertDate : String,
    @SerializedName("lastName") val lastName : String,
    @SerializedName("lineManId") val lineManId : Int,
    @SerializedName("password") val password : String,
    @SerializedName("status") val status : String,
    @SerializedName("statusmsg") val statusmsg : String,
    @SerializedName("subdivisionId") val subdivisionId : String,
    @SerializedName("userName") val userName : String
)
