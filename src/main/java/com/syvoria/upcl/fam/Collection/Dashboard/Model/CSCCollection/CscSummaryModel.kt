/*
 * Top-level wrapper that Gson fills from the JSON key cscSummaryList.
 */
package com.syvoria.upcl.fam.Collection.Dashboard.Model.CSCCollection

import com.google.gson.annotations.SerializedName

data class CscSummaryModel(
    @SerializedName("cscSummaryList")
    val cscSummaryList: CscSummaryList
)
