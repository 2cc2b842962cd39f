package com.syvoria.upcl.fam.Collection.Dashboard.Model.CounterDashboardModel

import com.google.gson.annotations.SerializedName

/**
 * Request body of the counter collection dashboard: the logged-in employee's user id.
 */
data class CounterReportModel(
    @SerializedName("empUserId")
    val empUserId: String
)
