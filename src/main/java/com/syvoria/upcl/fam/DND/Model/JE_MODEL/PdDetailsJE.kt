/*
 * Holds one flat record decoded by Gson from a JSON object, with each property filled from the key
 * named in its annotation. The record mixes request, bill, meter, seal and disconnection fields,
 * so one response shape can serve several screens. Nothing here validates or converts values:
 * every field stays the raw string sent.
 */
package com.syvoria.upcl.fam.DND.Model.JE_MODEL

import com.google.gson.annotations.SerializedName

/**
 * Keys are matched case-sensitively and exactly, so "scno" and "scNo" fill separate properties, as
 * do "lastBilledDate" and "lastBilledDate " with its trailing space. The forwardedBy property has
 * no annotation, so Gson's default policy matches the key "forwardedBy". Gson can leave a property
 * null when its key is absent, despite the non-null types.
 */
data class PdDetailsJE (
    @SerializedName("accountNumber") val accountNumber: String,
    @SerializedName("billAmount") val billAmount: String,
    @SerializedName("category") val category: String,
    @SerializedName("contractedLoad") val contractedLoad: String,
    @SerializedName("forwardRemarks") val forwardRemarks: String,
    @SerializedName("forwardedDate") val forwardedDate: String,
    @SerializedName("pdFlag") val pdFlag: String,
    @SerializedName("phase") val phase: String,
    @SerializedName("requestNumber") val requestNumber: String,
    @SerializedName("requestRegistrationDate") val requestRegistrationDate: String,
    @SerializedName("STATUS") val STATUS: String,
    @SerializedName("STATUSMSG") val STATUSMSG: String,
    @SerializedName("scAddress") val scAddress: String,
    @SerializedName("scName") val scName: String,
    @SerializedName("scno") val scno: String,
    @SerializedName("sdAmount") val sdAmount: String,
    val forwardedBy: String,
    @SerializedName("forwardedRemarks") val forwardedRemarks: String,
    @SerializedName("lapseDate") val lapseDate: String,
    @SerializedName("meterCapacity") val meterCapacity: String,
    @SerializedName("meterMake") val meterMake: String,
    @SerializedName("meterNumber") val meterNumber: String,
    @SerializedName("noticeDate") val noticeDate: String,
    @SerializedName("supplyReleaseDate") val supplyReleaseDate: String,
    @SerializedName("disconnectionDate")val disconnectionDate:String,
    @SerializedName("disconnectionReason")val disconnectionReason:String,
    @SerializedName("lastBillDate") val lastBillDate:String,
    @SerializedName("remarks")val remarks:String,
    @SerializedName("scNo")val scNo:String,
    @SerializedName("billStopDate") val billStopDate:String,
    @SerializedName("presentMeterStatus")val presentMeterStatus:String,
    @SerializedName("meterStatus")val meterStatus:String,
    @SerializedName("previousKvah")val previousKvah:String,
    @SerializedName("previousKwh")val previousKwh:String,
    @SerializedName("tcSeal1") val tcSeal1:String,
    @SerializedName("tcSeal2")val tcSeal2:String,
    @SerializedName("lastBilledDate")val lastBilledDate:String,
    @SerializedName("lastBilledDate ") val lastBilledDatewithSpace:String,
    @SerializedName("meterNo")val meterNo:String
    )
