/*
 * Groups a month-year, division id and office id under the camelCase JSON keys Gson uses to read
 * or write them.
 */
package com.syvoria.upcl.fam.Collection.Dashboard.Model.CSCCollection.CscDetailModel

import com.google.gson.annotations.SerializedName

data class CscDetailListModel(
    @SerializedName("monthYear")
    val monthYear: String,
    @SerializedName("divisionId")
    val divisionId: String,
    @SerializedName("officeId")
    val officeId: String
)
