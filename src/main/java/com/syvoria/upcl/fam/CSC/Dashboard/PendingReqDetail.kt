/*
 * Gson-mapped pair of an activity name and its count, both kept as strings.
 */
package com.syvoria.upcl.fam.CSC.Dashboard

import com.google.gson.annotations.SerializedName

data class PendingReqDetail(
    @SerializedName("activityName")
    val activityName: String,
    @SerializedName("count")
    val count: String
)
