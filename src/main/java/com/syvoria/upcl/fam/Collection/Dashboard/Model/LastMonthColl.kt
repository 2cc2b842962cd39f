/*
 * Mirrors LastDateColl's shape for last-month figures, with Kcc, NonKcc, summary and total values
 * that Gson maps as strings.
 */
package com.syvoria.upcl.fam.Collection.Dashboard.Model

import com.google.gson.annotations.SerializedName

data class LastMonthColl(
    @SerializedName("lastMonthKcc")
    val lastMonthKcc: String,
    @SerializedName("lastMonthNonKcc")
    val lastMonthNonKcc: String,
    @SerializedName("lastMonthSummary")
    val lastMonthSummary: String,
    @SerializedName("totalLastMonthColl")
    val totalLastMonthColl: String

)
