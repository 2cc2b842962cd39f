/*
 * Gson fills this response with a status string and two separate message strings, read from the
 * keys "statusMsg" and "statusMessage".
 */
package com.syvoria.upcl.fam.Metering.Model.TodMeterChangeApprovalModel.MeterApproveRejectModel

import com.google.gson.annotations.SerializedName

data class ApproveRejectTodMtrApproveResponse(
    @SerializedName("status")
    val status: String,
    @SerializedName("statusMsg")
    val statusMsg: String,
    @SerializedName("statusMessage")
    val statusMessage: String
)
