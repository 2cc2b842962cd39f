/*
 * One complaint-type row decoded by Gson, holding its label, code, numeric id and rowStatus.
 */
package com.syvoria.upcl.fam.CGRF.Model

import com.google.gson.annotations.SerializedName

/**
 * Because createDate and updateDate are typed Any, Gson keeps their raw JSON form, turning numbers
 * into Double.
 */
data class CgrfComplaintTypeInnerModel(
    @SerializedName("complaintType")
    val complaintType: String,
    @SerializedName("complaintTypeCode")
    val complaintTypeCode: String,
    @SerializedName("createDate")
    val createDate: Any,
    @SerializedName("id")
    val id: Int,
    @SerializedName("rowStatus")
    val rowStatus: Int,
    @SerializedName("updateDate")
    val updateDate: Any
)
