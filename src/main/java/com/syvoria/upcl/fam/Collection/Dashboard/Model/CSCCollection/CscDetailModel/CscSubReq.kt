/*
 * Maps a pending count, a rectified count and a type, each held as a String by Gson.
 */
package com.syvoria.upcl.fam.Collection.Dashboard.Model.CSCCollection.CscDetailModel

import com.google.gson.annotations.SerializedName

data class CscSubReq(
    @SerializedName("pending")
    val pending: String,
    @SerializedName("rectified")
    val rectified: String,
    @SerializedName("type")
    val type: String
)
