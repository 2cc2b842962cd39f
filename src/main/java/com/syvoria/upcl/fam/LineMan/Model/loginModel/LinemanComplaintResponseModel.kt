/*
 * Carries two strings bound by SerializedName to the JSON keys "status" and "statusmsg", matching
 * JEApprovedResponseModel field for field.
 */
package com.syvoria.upcl.fam.LineMan.Model.loginModel

import com.google.gson.annotations.SerializedName

data class LinemanComplaintResponseModel(
    @SerializedName("status")
    val status: String,
    @SerializedName("statusmsg")
    val statusmsg: String
)
