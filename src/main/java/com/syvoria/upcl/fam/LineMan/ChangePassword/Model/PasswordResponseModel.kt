/*
 * Holds a status and its message, which Gson reads from the keys named in the annotations.
 */
package com.syvoria.upcl.fam.LineMan.ChangePassword.Model

import com.google.gson.annotations.SerializedName

data class PasswordResponseModel
    (
    @SerializedName("status")
    val status:String,

    @SerializedName("statusMessage")
    val statusMessage:String
    )
