/*
 * Wraps one financial-year string read from the JSON key finYears.
 */
package com.syvoria.upcl.fam.Collection.Dashboard.Model

import com.google.gson.annotations.SerializedName

data class FinancialYear(
    @SerializedName("finYears")
    val finYears: String
)
