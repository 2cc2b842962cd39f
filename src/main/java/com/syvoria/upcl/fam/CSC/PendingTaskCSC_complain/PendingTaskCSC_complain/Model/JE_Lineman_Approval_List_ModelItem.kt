/*
 * Holds one complaint record as it passes between JE and lineman, with request statuses, remarks
 * and dates for each side. Gson fills each property from the JSON key named in its SerializedName
 * annotation.
 */
package com.syvoria.upcl.fam.CSC.PendingTaskCSC_complain.PendingTaskCSC_complain.Model

import com.google.gson.annotations.SerializedName

/**
 * Gson can build this class without calling its constructor, so a missing or null JSON key can
 * leave a non-null String property holding null.
 */
data class JE_Lineman_Approval_List_ModelItem(
    @SerializedName("accountNo")
    val accountNo: String,
    @SerializedName("complainantName")
    val complainantName: String,
    @SerializedName("complainantRequest")
    val complainantRequest: String,
    @SerializedName("complaintGivenOn")
    val complaintGivenOn: String,
    @SerializedName("complaintNo")
    val complaintNo: String,
    @SerializedName("consumerNo")
    val consumerNo: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("insertBy")
    val insertBy: String,
    @SerializedName("insertDate")
    val insertDate: String,
    @SerializedName("jeRemarks")
    val jeRemarks: String,
    @SerializedName("jeRequestApproveDate")
    val jeRequestApproveDate: Any,
    @SerializedName("jeRequestAssignDate")
    val jeRequestAssignDate: String,
    @SerializedName("jeRequestReAssignDate")
    val jeRequestReAssignDate: String,
    @SerializedName("jeRequestStatus")
    val jeRequestStatus: String,
    @SerializedName("jeUserid")
    val jeUserid: String,
    @SerializedName("linemanRequestStatus")
    val linemanRequestStatus: String,
    @SerializedName("linemanUserid")
    val linemanUserid: String,
    @SerializedName("linemaneRemarks")
    val linemaneRemarks: String,
    @SerializedName("linemaneRequestAssignDate")
    val linemaneRequestAssignDate: String,
    @SerializedName("linemaneRequestUpdateDate")
    val linemaneRequestUpdateDate: String,
    @SerializedName("officeName")
    val officeName: String,
    @SerializedName("phoneNumber")
    val phoneNumber: String,
    @SerializedName("rowStatus")
    val rowStatus: Int,
    @SerializedName("updateBy")
    val updateBy: String,
    @SerializedName("updateDate")
    val updateDate: String
)
