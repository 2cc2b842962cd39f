/*
 * Carries a month-year and an office id, each written by Gson under the key of the same name.
 */
package com.syvoria.upcl.fam.Collection.Dashboard.Model.CSCCollection

import com.google.gson.annotations.SerializedName

data class CscModel(
    @SerializedName("monthYear")
    val monthYear: String,
    @SerializedName("officeId")
    val officeId: String
)
