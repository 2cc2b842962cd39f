/*
 * Gson parses one JSON reply into HistoryModel entries plus its status and statusMessage.
 */
package com.syvoria.upcl.fam.CGRF.Model

import com.google.gson.annotations.SerializedName

data class ComplainDetailsCgrfModel(
    @SerializedName("history")
    val history: List<HistoryModel>,
    @SerializedName("status")
    val status: String,
    @SerializedName("statusMessage")
    val statusMessage: String
)
