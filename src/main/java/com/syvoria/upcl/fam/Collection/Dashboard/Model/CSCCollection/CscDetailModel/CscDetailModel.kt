/*
 * Wraps one CscSummaryList under the cscSummaryList key for Gson mapping.
 */
package com.syvoria.upcl.fam.Collection.Dashboard.Model.CSCCollection.CscDetailModel

import com.google.gson.annotations.SerializedName

data class CscDetailModel(
    @SerializedName("cscSummaryList")
    val cscSummaryList: CscSummaryList
)
