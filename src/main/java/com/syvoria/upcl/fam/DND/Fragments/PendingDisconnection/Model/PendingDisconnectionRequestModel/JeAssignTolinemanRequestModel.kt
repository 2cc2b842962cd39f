/*
 * Holds one flat set of consumer, bill, meter and disconnection-request values for Gson to turn
 * into or read from JSON. Each @SerializedName matches its property name exactly, so renaming a
 * property in Kotlin leaves the JSON key unchanged. The class has no logic and keeps no shared
 * state.
 */
package com.syvoria.upcl.fam.DND.Fragments.PendingDisconnection.Model.PendingDisconnectionRequestModel

import com.google.gson.annotations.SerializedName

/**
 * Every property is a non-null String with no default, so a caller must supply all of them, even
 * the amounts, loads, readings and dates, already formatted as text. If Gson builds an instance
 * from JSON that lacks a key, it can leave that field null despite the non-null type, because its
 * reflection path bypasses this constructor. The generated equals, hashCode and copy compare or
 * copy every field.
 */
data class JeAssignTolinemanRequestModel(
    @SerializedName("linemanUserName")
    val linemanUserName: String,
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
    @SerializedName("jeRemarks")
    val jeRemarks: String,
    @SerializedName("jeRequestStatus")
    val jeRequestStatus: String,
    @SerializedName("jeUserid")
    val jeUserid: String,
    @SerializedName("lastKWH")
    val lastKWH: String,
    @SerializedName("linemanRequestStatus")
    val linemanRequestStatus: String,
    @SerializedName("linemanUserid")
    val linemanUserid: String,
    @SerializedName("load")
    val load: String,
    @SerializedName("meterCapacity")
    val meterCapacity: String,
    @SerializedName("meterMake")
    val meterMake: String,
    @SerializedName("meterNumber")
    val meterNumber: String,
    @SerializedName("meterStatus")
    val meterStatus: String,
    @SerializedName("noticeDate")
    val noticeDate: String,
    @SerializedName("phase")
    val phase: String,
    @SerializedName("reqRaisedDate")
    val reqRaisedDate: String,
    @SerializedName("requestNo")
    val requestNo: String,
    @SerializedName("tcSealNo1")
    val tcSealNo1: String,
    @SerializedName("tcSealNo2")
    val tcSealNo2: String
)
