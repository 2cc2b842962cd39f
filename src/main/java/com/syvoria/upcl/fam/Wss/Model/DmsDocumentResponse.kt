/*
 * Gson maps a document reply onto these nullable fields, each defaulting to null, so any key
 * missing from the JSON leaves its field null.
 */
package com.syvoria.upcl.fam.Wss.Model

import com.google.gson.annotations.SerializedName

data class DmsDocumentResponse(
    @SerializedName("fileName")
    val fileName: String? = null,

    @SerializedName("fileData")
    val fileData: String? = null,

    @SerializedName("fileType")
    val fileType: String? = null,

    @SerializedName("status")
    val status: String? = null,

    @SerializedName("statusMessage")
    val statusMessage: String? = null
)
