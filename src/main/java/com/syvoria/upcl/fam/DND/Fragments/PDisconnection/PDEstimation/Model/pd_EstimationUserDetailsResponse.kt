/*
 * Holds one response record for the estimation screen: the consumer and account identity, supply
 * category, connected load with its unit, the pd and previous kVA, kVAh and kWh meter readings,
 * several dates kept as raw strings, and a status code with its message.
 */
package com.syvoria.upcl.fam.DND.Fragments.PDisconnection.PDEstimation.Model

import com.google.gson.annotations.SerializedName

/**
 * Gson fills each field from the JSON key named in its SerializedName, so a key must match
 * exactly, including "reqestRaisedDate" and the uppercase "STATUS" and "STATUSMSG". The reading
 * and load fields are Int, so a fractional value such as 12.5 makes parsing fail. A key missing
 * from the JSON can leave a String field null despite its non-null type.
 */
data class pd_EstimationUserDetailsResponse(
    @SerializedName("substationName")
    val substationName: String,
    @SerializedName("accountNumber")
    val accountNumber: String,
    @SerializedName("address")
    val address: String,
    @SerializedName("billstopDate")
    val billstopDate: String,
    @SerializedName("categoryId")
    val categoryId: String,
    @SerializedName("categoryOfSupply")
    val categoryOfSupply: String,
    @SerializedName("consumerName")
    val consumerName: String,
    @SerializedName("latestBillDate")
    val latestBillDate: String,
    @SerializedName("load")
    val load: Int,
    @SerializedName("loadUnit")
    val loadUnit: String,
    @SerializedName("pdActualDate")
    val pdActualDate: String,
    @SerializedName("pdEntryDate")
    val pdEntryDate: String,
    @SerializedName("pdKvaReading")
    val pdKvaReading: Int,
    @SerializedName("pdKvahReading")
    val pdKvahReading: Int,
    @SerializedName("pdKwhReading")
    val pdKwhReading: Int,
    @SerializedName("pdMeterStatus")
    val pdMeterStatus: String,
    @SerializedName("pdRemarks")
    val pdRemarks: String,
    @SerializedName("prevKvaRdg")
    val prevKvaRdg: Int,
    @SerializedName("prevKvahRdg")
    val prevKvahRdg: Int,
    @SerializedName("prevKwhRdg")
    val prevKwhRdg: Int,
    @SerializedName("prevMeterStatus")
    val prevMeterStatus: String,
    @SerializedName("reqestRaisedDate")
    val reqestRaisedDate: String,
    @SerializedName("STATUS")
    val STATUS: String,
    @SerializedName("STATUSMSG")
    val STATUSMSG: String,
    @SerializedName("sealingReferenceNumber")
    val sealingReferenceNumber: String,
    @SerializedName("serviceNumber")
    val serviceNumber: String,
    @SerializedName("tempNoticeDate")
    val tempNoticeDate: String
)
