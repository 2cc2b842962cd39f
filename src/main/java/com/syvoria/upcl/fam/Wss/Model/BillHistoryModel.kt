/*
 * Pairs the list of bills with the response's status fields, all filled by Gson.
 */
package com.syvoria.upcl.fam.Wss.Model

import com.google.gson.annotations.SerializedName

/**
 * Status values stay plain strings that are not checked or converted.
 */
data class BillHistoryModel(
    @SerializedName("billDetails")
    val billDetails: List<BillDetail>,
    @SerializedName("httpStatus")
    val httpStatus: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("statusMessage")
    val statusMessage: String
)
