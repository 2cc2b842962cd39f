/*
 * Holds a reply's status and message; each field is read from an upper- or lowercase JSON key.
 */
package com.syvoria.upcl.fam.LineMan.Metering.Model

import com.google.gson.annotations.SerializedName

data class LinemanNonTodResponseModel (

    @SerializedName(value = "STATUS", alternate = ["status"])val status : String,
    @SerializedName(value = "STATUSMSG", alternate = ["statusmsg"])val statusmsg : String
)
