/*
 * Describes one record of a JSON response that Gson turns into a Kotlin object. Each property is
 * bound to its JSON key through @SerializedName, so the Kotlin names can change without breaking
 * parsing. The record carries account, billing, meter and request-status values. Most of these are
 * plain strings rather than dates or numbers, so any conversion happens wherever the values are
 * read. The class holds no shared state and needs no call order; its equality and hash come from
 * every property.
 */
package com.syvoria.upcl.fam.DND.Fragments.PendingDisconnection.Model

import com.google.gson.annotations.SerializedName

/**
 * Under Gson's default setup this class has no no-arg constructor, so Gson builds it without
 * running the constructor. A key missing from the JSON therefore leaves a String property null
 * despite its non-null type, and leaves id or rowStatus at 0. Properties typed Any take whatever
 * Gson's default object mapping gives: a String, a Boolean, a List, a Map, null, or a Double for
 * any number (for example 5 becomes 5.0). Readers must check the runtime type before using them.
 */
data class testJEresponseItem(
    @SerializedName("accountNumber")
    val accountNumber: String,
    @SerializedName("address")
    val address: String,
    @SerializedName("asdDate")
    val asdDate: String,
    @SerializedName("billAmount")
    val billAmount: String,
    @SerializedName("billDueDate")
    val billDueDate: String,
    @SerializedName("billIssueDate")
    val billIssueDate: String,
    @SerializedName("category")
    val category: String,
    @SerializedName("closingBalance")
    val closingBalance: String,
    @SerializedName("collectionDate")
    val collectionDate: String,
    @SerializedName("consumerName")
    val consumerName: String,
    @SerializedName("contractedLoad")
    val contractedLoad: String,
    @SerializedName("currentLoad")
    val currentLoad: String,
    @SerializedName("disKwhReading")
    val disKwhReading: String,
    @SerializedName("disType")
    val disType: String,
    @SerializedName("disconnectionReason")
    val disconnectionReason: String,
    @SerializedName("disconnectionRequestDate")
    val disconnectionRequestDate: String,
    @SerializedName("finalDisconKwhReading")
    val finalDisconKwhReading: Any,
    @SerializedName("finalDisconnDate")
    val finalDisconnDate: Any,
    @SerializedName("finalDisconnMode")
    val finalDisconnMode: Any,
    @SerializedName("finalDisconnRemarks")
    val finalDisconnRemarks: Any,
    @SerializedName("finalMeterNumber")
    val finalMeterNumber: Any,
    @SerializedName("finalMeterStatus")
    val finalMeterStatus: Any,
    @SerializedName("id")
    val id: Int,
    @SerializedName("insertBy")
    val insertBy: String,
    @SerializedName("insertDate")
    val insertDate: String,
    @SerializedName("jeRemarks")
    val jeRemarks: String,
    @SerializedName("jeRequestApproveDate")
    val jeRequestApproveDate: Any,
    @SerializedName("jeRequestAssignDate")
    val jeRequestAssignDate: String,
    @SerializedName("jeRequestReassignDate")
    val jeRequestReassignDate: Any,
    @SerializedName("jeRequestStatus")
    val jeRequestStatus: String,
    @SerializedName("jeUserid")
    val jeUserid: String,
    @SerializedName("lastKwh")
    val lastKwh: String,
    @SerializedName("linemanRequestAssignDate")
    val linemanRequestAssignDate: String,
    @SerializedName("linemanRequestStatus")
    val linemanRequestStatus: String,
    @SerializedName("linemanRequestUpdateDate")
    val linemanRequestUpdateDate: Any,
    @SerializedName("linemanUserid")
    val linemanUserid: String,
    @SerializedName("linemaneRemarks")
    val linemaneRemarks: Any,
    @SerializedName("meterCapacity")
    val meterCapacity: String,
    @SerializedName("meterMake")
    val meterMake: Any,
    @SerializedName("meterNumber")
    val meterNumber: String,
    @SerializedName("meterStatus")
    val meterStatus: Any,
    @SerializedName("noticeDate")
    val noticeDate: String,
    @SerializedName("phase")
    val phase: String,
    @SerializedName("reqRaisedDate")
    val reqRaisedDate: Any,
    @SerializedName("requestNo")
    val requestNo: String,
    @SerializedName("rowStatus")
    val rowStatus: Int,
    @SerializedName("serviceLoad")
    val serviceLoad: String,
    @SerializedName("tcSealNo1")
    val tcSealNo1: Any,
    @SerializedName("tcSealNo2")
    val tcSealNo2: Any,
    @SerializedName("updateBy")
    val updateBy: Any,
    @SerializedName("updateDate")
    val updateDate: Any
)
