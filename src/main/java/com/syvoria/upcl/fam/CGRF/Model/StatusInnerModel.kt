/*
 * Holds one status record read by Gson through the annotated keys; both date fields are typed Any,
 * so any JSON shape is accepted there.
 */
package com.syvoria.upcl.fam.CGRF.Model

import com.google.gson.annotations.SerializedName

data class StatusInnerModel(
    @SerializedName("createDate")
    val createDate: Any,
    @SerializedName("id")
    val id: Int,
    @SerializedName("rowStatus")
    val rowStatus: Int,
    @SerializedName("status")
    val status: String,
    @SerializedName("statusCode")
    val statusCode: String,
    @SerializedName("updateDate")
    val updateDate: Any
)
