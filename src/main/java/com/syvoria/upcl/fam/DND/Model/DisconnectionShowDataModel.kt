/*
 * Holds one record of account, consumer, meter, bill and disconnection-request details read from
 * JSON by Gson, with each property bound through @SerializedName to a JSON key spelled the same as
 * the property.
 */
package com.syvoria.upcl.fam.DND.Model

import com.google.gson.annotations.SerializedName

/**
 * Every property is a read-only String, so amounts, dates, loads and kWh readings stay as text and
 * this class parses none of them. Gson fills fields by reflection without running Kotlin's null
 * checks, so a key missing from the JSON leaves that field null even though its type is non-null.
 * As a data class, its equality, hashCode and copy cover all the declared fields.
 */
data class DisconnectionShowDataModel(
    @SerializedName("accountNumber")   val accountNumber: String,
    @SerializedName("address")   val address: String,
    @SerializedName("asdDate")  val asdDate: String,
    @SerializedName("billAmount")  val billAmount: String,
    @SerializedName("billDueDate")  val billDueDate: String,
    @SerializedName("billIssueDate")  val billIssueDate: String,
    @SerializedName("category")  val category: String,
    @SerializedName("collectionDate")  val collectionDate: String,
    @SerializedName("consumerName")   val consumerName: String,
    @SerializedName("contractedLoad")  val contractedLoad: String,
    @SerializedName("currentLoad")   val currentLoad: String,
    @SerializedName("disKwhReading")  val disKwhReading: String,
    @SerializedName("disType")  val disType: String,
    @SerializedName("disconnectionReason")  val disconnectionReason: String,
    @SerializedName("disconnectionRequestDate")  val disconnectionRequestDate: String,
    @SerializedName("lastKWH")  val lastKWH: String,
    @SerializedName("load")  val load: String,
    @SerializedName("meterCapacity")  val meterCapacity: String,
    @SerializedName("meterMake")  val meterMake: String,
    @SerializedName("meterNumber")  val meterNumber: String,
    @SerializedName("meterStatus")  val meterStatus: String,
    @SerializedName("noticeDate")  val noticeDate: String,
    @SerializedName("phase")  val phase: String,
    @SerializedName("reqRaisedDate")  val reqRaisedDate: String,
    @SerializedName("requestNo")  val requestNo: String,
    @SerializedName("status")  val status: String,
    @SerializedName("statusmsg")  val statusmsg: String,
    @SerializedName("tcSealNo1")  val tcSealNo1: String,
    @SerializedName("tcSealNo2")  val tcSealNo2: String,
    @SerializedName("closingBalance")  val closingBalance: String
)
