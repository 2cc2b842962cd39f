/*
 * Holds financial-year collection totals as JSON strings: kcc and non-kcc parts, their total and a
 * summary.
 */
package com.syvoria.upcl.fam.Collection.Dashboard.Model

import com.google.gson.annotations.SerializedName

data class FinancialYearColl(
    @SerializedName("collectionSummary")
    val collectionSummary: String,
    @SerializedName("kccCollection")
    val kccCollection: String,
    @SerializedName("nonKccCollection")
    val nonKccCollection: String,
    @SerializedName("totalCollection")
    val totalCollection: String
)
