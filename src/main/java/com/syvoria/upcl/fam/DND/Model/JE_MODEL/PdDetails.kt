/*
 * Holds one record read from JSON by Gson, with each key mapped to a String property of the same
 * name. Nothing here parses, converts or checks values, so dates, amounts and loads stay as the
 * text the JSON held.
 */
package com.syvoria.upcl.fam.DND.Model.JE_MODEL

import com.google.gson.annotations.SerializedName

data class PdDetails(
    @SerializedName("accountNumber")
    val accountNumber: String,
    @SerializedName("category")
    val category: String,
    @SerializedName("contractedLoad")
    val contractedLoad: String,
    @SerializedName("forwardedBy")
    val forwardedBy: String,
    @SerializedName("forwardedDate")
    val forwardedDate: String,
    @SerializedName("forwardedRemarks")
    val forwardedRemarks: String,
    @SerializedName("lapseDate")
    val lapseDate: String,
    @SerializedName("meterCapacity")
    val meterCapacity: String,
    @SerializedName("meterMake")
    val meterMake: String,
    @SerializedName("meterNumber")
    val meterNumber: String,
    @SerializedName("noticeDate")
    val noticeDate: String,
    @SerializedName("pdFlag")
    val pdFlag: String,
    @SerializedName("phase")
    val phase: String,
    @SerializedName("STATUS")
    val STATUS: String,
    @SerializedName("STATUSMSG")
    val STATUSMSG: String,
    @SerializedName("scAddress")
    val scAddress: String,
    @SerializedName("scName")
    val scName: String,
    @SerializedName("scno")
    val scno: String,
    @SerializedName("sdAmount")
    val sdAmount: String,
    @SerializedName("supplyReleaseDate")
    val supplyReleaseDate: String,
    @SerializedName("billAmount")
    val billAmount: String,
    @SerializedName("forwardRemarks")
    val forwardRemarks: String,
    @SerializedName("requestNumber")
    val requestNumber: String,
    @SerializedName("requestRegistrationDate")
    val requestRegistrationDate: String,

)
