/*
 * Gson reads the key STATUS into status, while STATUSMSG and subdivisionsList match keys of the
 * same name.
 */
package com.syvoria.upcl.fam.Vigilance.Model

import com.google.gson.annotations.SerializedName

data class SubDivRespModel(
    @SerializedName("subdivisionsList")
    val subdivisionsList: List<SubDivDataList>,
    @SerializedName("STATUS") val status: String,
    val STATUSMSG: String
)
