/*
 * Holds one PD record from the server, covering account, service connection, return, bill-stop and
 * last-payment details, plus a status code and message. Every value stays a String as received,
 * amounts and dates included, so callers parse any number or date themselves.
 */
package com.syvoria.upcl.fam.DND.Model

import com.google.gson.annotations.SerializedName

/**
 * Key matching is case-sensitive and scno has no annotation, so Gson reads it from the key "scno",
 * separate from "scNo". A key missing from the JSON leaves its property null despite the non-null
 * type.
 */
data class PdDetails(
    @SerializedName("accountNumber")
    val accountNumber: String,
    @SerializedName("category")
    val category: String,
    @SerializedName("lastBillAmount")
    val lastBillAmount: String,
    @SerializedName("pdFlag")
    val pdFlag: String,
    @SerializedName("requestNumber")
    val requestNumber: String,
    @SerializedName("returnedBy")
    val returnedBy: String,
    @SerializedName("returnedDate")
    val returnedDate: String,
    @SerializedName("returnedRemarks")
    val returnedRemarks: String,
    @SerializedName("reuestRegisteredDate")
    val reuestRegisteredDate: String,
    @SerializedName("STATUS")
    val STATUS: String,
    @SerializedName("STATUSMSG")
    val STATUSMSG: String,
    @SerializedName("scName")
    val scName: String,
    @SerializedName("scNo")
    val scNo: String,
    @SerializedName("supplyReleaseDate")
    val supplyReleaseDate: String,
    @SerializedName("lapseDate")
    val lapseDate: String,
    @SerializedName("scCategory")
    val scCategory: String,
    @SerializedName("noticeDate")
    val noticeDate: String,
    val scno: String,
    @SerializedName("billStopApprovedBy")
    val billStopApprovedBy: String,
    @SerializedName("billStopDate")
    val billStopDate: String,
    @SerializedName("billStopRemarks")
    val billStopRemarks: String,
    @SerializedName("lastPaidAmount")
    val lastPaidAmount: String,
    @SerializedName("lastPaidDate")
    val lastPaidDate: String




)
