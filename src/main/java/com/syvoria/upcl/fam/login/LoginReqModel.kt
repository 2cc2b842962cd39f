/*
 * Carries the four login request values, which Gson writes under the keys named in each
 * @SerializedName.
 */
package com.syvoria.upcl.fam.login

import com.google.gson.annotations.SerializedName

data class LoginReqModel(
    @SerializedName("userimei")
    val userimei : String,
    @SerializedName("appUserName")
    val appUserName : String,
    @SerializedName("appUserValue")
    val appUserValue : String,
    @SerializedName("appReleaseId")
    val appReleaseId : String,
)
