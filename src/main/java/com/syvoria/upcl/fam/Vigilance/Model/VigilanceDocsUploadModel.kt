/*
 * Maps a document upload reply using Gson field names.
 */
package com.syvoria.upcl.fam.Vigilance.Model

import com.google.gson.annotations.SerializedName

data class VigilanceDocsUploadModel(
   @SerializedName("status", alternate = ["STATUS"])
    val status:String,
    @SerializedName("statusmsg", alternate = ["STATUSMSG"])
    val statusmsg:String,
    @SerializedName("docUuid")
    val docUuid:String,

    )
