/*
 * Holds a status and a status message, read from the JSON keys "status" and "statusmsg" through
 * Gson's SerializedName.
 */
package com.syvoria.upcl.fam.LineMan.Model.loginModel

import com.google.gson.annotations.SerializedName

data class JEApprovedResponseModel(
    @SerializedName("status")
    val status: String,
    @SerializedName("statusmsg")
    val statusmsg: String
)
