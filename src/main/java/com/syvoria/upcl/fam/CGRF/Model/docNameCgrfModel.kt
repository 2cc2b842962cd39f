/*
 * Carries a DocumentModel list with status and message strings, mapped from JSON keys by Gson.
 */
package com.syvoria.upcl.fam.CGRF.Model

import com.google.gson.annotations.SerializedName

data class docNameCgrfModel(
    @SerializedName("documents")
    val documents: List<DocumentModel>,
    @SerializedName("status")
    val status: String,
    @SerializedName("statusMessage")
    val statusMessage: String
)
