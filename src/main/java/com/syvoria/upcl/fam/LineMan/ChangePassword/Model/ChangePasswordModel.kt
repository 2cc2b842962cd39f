/*
 * Holds a user id, password and user name, which Gson maps to the keys named in the annotations.
 */
package com.syvoria.upcl.fam.LineMan.ChangePassword.Model

import com.google.gson.annotations.SerializedName

data class ChangePasswordModel
    (
    @SerializedName("UserId")
    val UserId:String,

    @SerializedName("password")
    val password:String,

    @SerializedName("userName")
    val userName:String
)
