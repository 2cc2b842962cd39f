/*
 * Gson target for an upload reply, holding a STATUS value and its STATUSMSG text.
 */
package com.syvoria.upcl.fam.NSC.Model.ServiceRelease.LtRegistration

import com.google.gson.annotations.SerializedName

data class LtUploadDocsResponseModel(
    @SerializedName("STATUS")
    val sTATUS: String,
    @SerializedName("STATUSMSG")
    val sTATUSMSG: String
)
