/*
 * Holds current-month collection figures under JSON keys of the same names. The values are
 * strings, so any sum needs parsing first.
 */
package com.syvoria.upcl.fam.Collection.Dashboard.Model

import com.google.gson.annotations.SerializedName

data class CurrentMonthTillLastDateColl(
    @SerializedName("currentMonthKcc")
    val currentMonthKcc: String,
    @SerializedName("currentMonthNonKcc")
    val currentMonthNonKcc: String,
    @SerializedName("currentMonthSummary")
    val currentMonthSummary: String,
    @SerializedName("totalCurrentMonthColl")
    val totalCurrentMonthColl: String
)
