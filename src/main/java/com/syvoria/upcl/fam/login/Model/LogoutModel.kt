/*
 * Gson maps a logout reply; statusMessage also reads from statusMsg, and both default to empty.
 */
package com.syvoria.upcl.fam.login.Model

import com.google.gson.annotations.SerializedName

data class LogoutModel(
    @SerializedName("status")
    val status: String="",
    @SerializedName(value = "statusMessage", alternate = ["statusMsg"])
    val statusMessage: String=""
)
