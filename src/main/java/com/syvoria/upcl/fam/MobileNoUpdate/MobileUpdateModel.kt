/*
 * Gson fills both strings from the upper-case JSON keys STATUS and STATUSMSG.
 */
package com.syvoria.upcl.fam.MobileNoUpdate

import com.google.gson.annotations.SerializedName

data class MobileUpdateModel(
    @SerializedName("STATUS")
    val sTATUS: String,
    @SerializedName("STATUSMSG")
    val sTATUSMSG: String
)
