/*
 * Holds one document's metadata parsed by Gson; the documentUrl key fills url, and updateDate,
 * typed Any, takes whatever type Gson builds from its JSON value.
 */
package com.syvoria.upcl.fam.CGRF.Model

import com.google.gson.annotations.SerializedName

data class DocumentModel(
    @SerializedName("createDate")
    val createDate: String,
    @SerializedName("documentName")
    val documentName: String,
    @SerializedName("documentUUID")
    val documentUUID: String,
    @SerializedName("documentUrl")
    val url: String,
    @SerializedName("fileName")
    val fileName: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("registrationNumber")
    val registrationNumber: String,
    @SerializedName("rowStatus")
    val rowStatus: Int,
    @SerializedName("updateDate")
    val updateDate: Any
)
