/*
 * Gson maps a JSON response onto three strings.
 */
package com.syvoria.upcl.fam.Collection.Fragment.MiscCollection.Model

import com.google.gson.annotations.SerializedName

/**
 * Status and message keys match in upper or lower case when read, but writing uses the upper-case
 * names.
 */
data class  MiscResponseModel(

    @SerializedName(value = "STATUS", alternate = ["status"]) val status: String,
    @SerializedName("prno") val prno: String,
    @SerializedName(value = "STATUSMSG", alternate = ["statusmsg"]) val statusmsg : String,
)
