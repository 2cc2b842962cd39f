/*
 * Bundles Csc rows and CscSubReq rows with the STATUS and STATUSMSG strings, whose upper-case
 * names match their JSON keys.
 */
package com.syvoria.upcl.fam.Collection.Dashboard.Model.CSCCollection.CscDetailModel

import com.google.gson.annotations.SerializedName

data class CscSummaryList(
    @SerializedName("cscList")
    val cscList: List<Csc>,
    @SerializedName("cscSubReqList")
    val cscSubReqList: List<CscSubReq>,
    @SerializedName("STATUS")
    val STATUS: String,
    @SerializedName("STATUSMSG")
    val STATUSMSG: String
)
