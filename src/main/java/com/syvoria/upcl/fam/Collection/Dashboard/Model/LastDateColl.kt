/*
 * Holds last-date collection figures for the Kcc, NonKcc, summary and total fields, all of which
 * Gson reads as strings.
 */
package com.syvoria.upcl.fam.Collection.Dashboard.Model

import com.google.gson.annotations.SerializedName

data class LastDateColl(
    @SerializedName("lastDateKcc")
    val lastDateKcc: String,
    @SerializedName("lastDateNonKcc")
    val lastDateNonKcc: String,
    @SerializedName("lastDateSummary")
    val lastDateSummary: String,
    @SerializedName("totalLastDateColl")
    val totalLastDateColl: String
)
