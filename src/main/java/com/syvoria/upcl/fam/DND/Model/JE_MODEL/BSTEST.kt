/*
 * Holds one record of account, meter and disconnection details read from JSON through Gson, with
 * every value kept as a String, so callers must parse amounts, loads and dates themselves.
 */
package com.syvoria.upcl.fam.DND.Model.JE_MODEL

import com.google.gson.annotations.SerializedName

/**
 * Each JSON key matches its property name, including the upper-case STATUS and STATUSMSG, and all
 * twenty properties are non-null Strings that data-class equality and copy cover.
 */
data class BSTEST(
    @SerializedName("accountNumber")
    val accountNumber: String,
    @SerializedName("billAmount")
    val billAmount: String,
    @SerializedName("category")
    val category: String,
    @SerializedName("contractedLoad")
    val contractedLoad: String,
    @SerializedName("disconnectionDate")
    val disconnectionDate: String,
    @SerializedName("disconnectionReason")
    val disconnectionReason: String,
    @SerializedName("forwardedDate")
    val forwardedDate: String,
    @SerializedName("lastBillDate")
    val lastBillDate: String,
    @SerializedName("meterCapacity")
    val meterCapacity: String,
    @SerializedName("meterMake")
    val meterMake: String,
    @SerializedName("meterNumber")
    val meterNumber: String,
    @SerializedName("pdFlag")
    val pdFlag: String,
    @SerializedName("phase")
    val phase: String,
    @SerializedName("remarks")
    val remarks: String,
    @SerializedName("STATUS")
    val STATUS: String,
    @SerializedName("STATUSMSG")
    val STATUSMSG: String,
    @SerializedName("scAddress")
    val scAddress: String,
    @SerializedName("scName")
    val scName: String,
    @SerializedName("scNo")
    val scNo: String,
    @SerializedName("sdAmount")
    val sdAmount: String
)
