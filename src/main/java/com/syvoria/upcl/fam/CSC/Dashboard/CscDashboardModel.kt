package com.syvoria.upcl.fam.CSC.Dashboard

import com.google.gson.annotations.SerializedName

/**
 * Request body of the CSC pending-count call: the logged-in employee's user id.
 */
data class CscDashboardModel(
    @SerializedName("empUserId")
    val empUserId: String
)
