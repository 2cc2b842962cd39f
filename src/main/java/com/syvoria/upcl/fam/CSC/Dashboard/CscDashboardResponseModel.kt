/*
 * Gson fills this from the count response: a status string, a status message and the per-activity
 * pending entries.
 */
package com.syvoria.upcl.fam.CSC.Dashboard

import com.google.gson.annotations.SerializedName

data class CscDashboardResponseModel(
    @SerializedName("pendingReqDetails")
    val pendingReqDetails: List<PendingReqDetail>,
    @SerializedName("status")
    val status: String,
    @SerializedName("statusMsg")
    val statusMsg: String
)
