/*
 * Holds one history entry of a complaint, as listed by ComplainDetailsCgrfModel, with Gson reading
 * each JSON key named in the annotations.
 */
package com.syvoria.upcl.fam.CGRF.Model

import com.google.gson.annotations.SerializedName

/**
 * refCaseNumber and updateDate are typed Any, so their runtime type follows the JSON value; Gson
 * sets fields reflectively, so an absent key can leave a non-null property null.
 */
data class HistoryModel(
    @SerializedName("assignedBy")
    val assignedBy: String,
    @SerializedName("assignedTo")
    val assignedTo: String,
    @SerializedName("caseNumber")
    val caseNumber: String,
    @SerializedName("createDate")
    val createDate: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("hearingDate")
    val hearingDate: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("refCaseNumber")
    val refCaseNumber: Any,
    @SerializedName("registrationNumber")
    val registrationNumber: String,
    @SerializedName("rowStatus")
    val rowStatus: Int,
    @SerializedName("status")
    val status: String,
    @SerializedName("statusId")
    val statusId: String,
    @SerializedName("updateDate")
    val updateDate: Any
)
