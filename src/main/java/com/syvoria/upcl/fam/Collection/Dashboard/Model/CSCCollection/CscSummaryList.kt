/*
 * Groups the division rows from Csc with a sub-request list and the server's status text.
 */
package com.syvoria.upcl.fam.Collection.Dashboard.Model.CSCCollection

import com.google.gson.annotations.SerializedName

/**
 * The sub-request list is typed Any, so Gson fills it with generic maps or primitives rather than
 * model objects.
 */
data class CscSummaryList(
    @SerializedName("cscList")
    val cscList: List<Csc>,
    @SerializedName("cscSubReqList")
    val cscSubReqList: List<Any>,
    @SerializedName("STATUS")
    val STATUS: String,
    @SerializedName("STATUSMSG")
    val STATUSMSG: String
)
