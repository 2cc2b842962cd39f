/*
 * Holds one entry of a lineman's pending complaint list as Gson builds it from JSON, with one
 * property per key. Each @SerializedName string must match the server's key exactly, because Gson
 * matches on that string and not on the Kotlin property name.
 */
package com.syvoria.upcl.fam.LineMan.Model.loginModel

import com.google.gson.annotations.SerializedName

/**
 * Dates arrive as plain strings and are not parsed here. Properties typed Any take whatever Gson
 * reads for that key: null for JSON null, Double for a number, String for text, or a map for an
 * object. Callers must check the runtime type before using those values.
 */
data class LinemanCscPendingListModelItem(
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
    val jeRequestReAssignDate: Any,
    @SerializedName("jeRequestStatus")
    val jeRequestStatus: String,
    @SerializedName("jeUserid")
    val jeUserid: String,
    @SerializedName("linemanRequestStatus")
    val linemanRequestStatus: String,
    @SerializedName("linemanUserid")
    val linemanUserid: String,
    @SerializedName("linemaneRemarks")
    val linemaneRemarks: Any,
    @SerializedName("linemaneRequestAssignDate")
    val linemaneRequestAssignDate: String,
    @SerializedName("linemaneRequestUpdateDate")
    val linemaneRequestUpdateDate: Any,
    @SerializedName("officeName")
    val officeName: String,
    @SerializedName("phoneNumber")
    val phoneNumber: String,
    @SerializedName("rowStatus")
    val rowStatus: Int,
    @SerializedName("updateBy")
    val updateBy: Any,
    @SerializedName("updateDate")
    val updateDate: Any
)
