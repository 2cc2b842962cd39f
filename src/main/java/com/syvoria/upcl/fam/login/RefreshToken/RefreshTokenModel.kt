/*
 * Gson maps a token refresh reply into its status, status message and the new token string.
 */
package com.syvoria.upcl.fam.login.RefreshToken

import com.google.gson.annotations.SerializedName

data class RefreshTokenModel(
    @SerializedName("status")
    val status: String,
    @SerializedName("statusMessage")
    val statusMessage: String,
    @SerializedName("token")
    val token: String
)
