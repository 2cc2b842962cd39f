/*
 * Holds one record of a pending disconnection, as read from JSON by Gson, with consumer, bill,
 * meter, load and request-workflow details side by side. Gson fills each property from the JSON
 * key named in its @SerializedName annotation. Only id and rowStatus are typed as Int, and the
 * rest are kept as raw strings. The class has no methods of its own, so it carries data only.
 */
package com.syvoria.upcl.fam.DND.Fragments.PendingDisconnection.Model

import com.google.gson.annotations.SerializedName

data class je_pendingDisconnectionResponseModelItem(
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
    val finalDisconKwhReading: String,
    @SerializedName("finalDisconnDate")
    val finalDisconnDate: String,
    @SerializedName("finalDisconnMode")
    val finalDisconnMode: String,
    @SerializedName("finalDisconnRemarks")
    val finalDisconnRemarks: String,
    @SerializedName("finalMeterNumber")
    val finalMeterNumber: String,
    @SerializedName("finalMeterStatus")
    val finalMeterStatus: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("insertBy")
    val insertBy: String,
    @SerializedName("insertDate")
    val insertDate: String,
    @SerializedName("jeRemarks")
    val jeRemarks: String,
    @SerializedName("jeRequestApproveDate")
    val jeRequestApproveDate: String,
    @SerializedName("jeRequestAssignDate")
    val jeRequestAssignDate: String,
    @SerializedName("jeRequestReassignDate")
    val jeRequestReassignDate: String,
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
    val linemanRequestUpdateDate: String,
    @SerializedName("linemanUserid")
    val linemanUserid: String,
    @SerializedName("linemanUserName")
    val linemanUserName: String,
    @SerializedName("linemaneRemarks")
    val linemaneRemarks: String,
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
    @SerializedName("rowStatus")
    val rowStatus: Int,
    @SerializedName("serviceLoad")
    val serviceLoad: String,
    @SerializedName("tcSealNo1")
    val tcSealNo1: String,
    @SerializedName("tcSealNo2")
    val tcSealNo2: String,
    @SerializedName("updateBy")
    val updateBy: String,
    @SerializedName("updateDate")
    val updateDate: String,
    @SerializedName("statusmsg")
    val statusmsg: String,
    @SerializedName("status")
    val status: String,
    )
