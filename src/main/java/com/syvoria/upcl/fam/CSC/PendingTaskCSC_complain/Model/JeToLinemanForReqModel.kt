/*
 * Holds one complaint's details along with the JE and lineman user IDs, request statuses and
 * remarks, with each property tied by Gson to a JSON key.
 */
package com.syvoria.upcl.fam.CSC.PendingTaskCSC_complain.Model

import com.google.gson.annotations.SerializedName

/**
 * Complaint fields accept null, while the JE and lineman fields are non-null in Kotlin; both user
 * ID properties map to keys spelled with a lowercase "id", such as "jeUserid".
 */
data class JeToLinemanForReqModel(
    @SerializedName("accountNo") val accountNo: String?,
    @SerializedName("complainantName") val complainantName: String?,
    @SerializedName("complainantRequest") val complainantRequest: String?,
    @SerializedName("complaintGivenOn") val complaintGivenOn: String?,
    @SerializedName("complaintNo") val complaintNo: String?,
    @SerializedName("consumerNo") val consumerNo: String?,
    @SerializedName("jeRemarks") val jeRemarks: String,
    @SerializedName("jeRequestStatus") val jeRequestStatus: String,
    @SerializedName("jeUserid") val jeUserId: String,
    @SerializedName("linemanRequestStatus") val linemanRequestStatus: String,
    @SerializedName("linemanUserid") val linemanUserId: String,
    @SerializedName("officeName") val officeName: String?,
    @SerializedName("phoneNumber") val phoneNumber: String?
)
