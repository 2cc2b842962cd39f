/*
 * Holds the status and message of a Gson-parsed reply, and each field accepts a second JSON key.
 */
package com.syvoria.upcl.fam.NSC.Fragments

import com.google.gson.annotations.SerializedName

data class ImageLtResponse(

    @SerializedName(value ="MESSAGE",alternate = ["statusmsg"]) val mESSAGE: String,
    @SerializedName(value = "STATUS", alternate = ["status"]) val sTATUS: String,
)
