/*
 * Gson maps one flat JSON object into thirteen string fields here: account and bill-stop details,
 * category, last bill and payment figures, pdFlag, scName, scNo and an uppercase STATUS and
 * STATUSMSG pair.
 */
package com.syvoria.upcl.fam.DND.Model

import com.google.gson.annotations.SerializedName

/**
 * All values, amounts and dates included, are kept as strings as received; unlike SubmitResponse,
 * STATUS and STATUSMSG bind only the exact uppercase keys, with no alternate names.
 */
data class Test (
    @SerializedName("accountNumber")
    val accountNumber: String,

    @SerializedName("billStopApprovedBy")
    val billStopApprovedBy: String,

    @SerializedName("billStopDate")
    val billStopDate: String,

    @SerializedName("billStopRemarks")
    val billStopRemarks: String,

    @SerializedName("category")
    val category: String,

    @SerializedName("lastBillAmount")
    val lastBillAmount: String,

    @SerializedName("lastPaidAmount")
    val lastPaidAmount: String,

    @SerializedName("lastPaidDate")
    val lastPaidDate: String,

    @SerializedName("pdFlag")
    val pdFlag: String,

    @SerializedName("STATUS")
    val STATUS: String,

    @SerializedName("STATUSMSG")
    val STATUSMSG: String,

    @SerializedName("scName")
    val scName: String,

    @SerializedName("scNo")
    val scNo: String
)
