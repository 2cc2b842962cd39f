/*
 * Holds one reconnection record, as decoded by Gson from a JSON object, with each key mapped onto
 * the same-named Kotlin property through its SerializedName annotation. The record carries
 * consumer, meter, billing and disconnection details plus request assignment data and status
 * fields, mostly kept as raw strings with no parsing or validation here. Being a data class,
 * equality, hashing and copy cover every property.
 */
package com.syvoria.upcl.fam.DND.Fragments.Reconnection.Model

import com.google.gson.annotations.SerializedName

/**
 * The field: use-site target puts each annotation on the backing field, where Gson reads it, so a
 * property can be renamed without changing the JSON key it binds to. Gson fills the fields by
 * reflection rather than through this constructor, so a key missing from the JSON can leave a
 * non-null String holding null. The two Any properties take whatever JSON type arrives, such as a
 * string, a Double, a map, a list or null. The id and rowStatus properties need a JSON value Gson
 * can read as an Int.
 */
data class ReconnectionAllocatedListItem(

	@field:SerializedName("accountNumber")
	val accountNumber: String,

	@field:SerializedName("address")
	val address: String,

	@field:SerializedName("category")
	val category: String,

	@field:SerializedName("closingBalance")
	val closingBalance: String,

	@field:SerializedName("collectionDate")
	val collectionDate: String,

	@field:SerializedName("consumerName")
	val consumerName: String,

	@field:SerializedName("disKwhReading")
	val disKwhReading: String,

	@field:SerializedName("disconnectionDate")
	val disconnectionDate: String,

	@field:SerializedName("disconnectionReason")
	val disconnectionReason: String,

	@field:SerializedName("dueAmount")
	val dueAmount: String,

	@field:SerializedName("finalKwhReading")
	val finalKwhReading: String,

	@field:SerializedName("finalMeterNumber")
	val finalMeterNumber: String,

	@field:SerializedName("finalMeterStatus")
	val finalMeterStatus: String,

	@field:SerializedName("finalReconnDate")
	val finalReconnDate: String,

	@field:SerializedName("finalReconnReason")
	val finalReconnReason: String,

	@field:SerializedName("linemanUserName")
	val linemanUserName: String,

	@field:SerializedName("finalRemarks")
	val finalRemarks: String,

	@field:SerializedName("id")
	val id: Int,

	@field:SerializedName("insertBy")
	val insertBy: String,

	@field:SerializedName("insertDate")
	val insertDate: String,

	@field:SerializedName("jeRemarks")
	val jeRemarks: String,

	@field:SerializedName("jeRequestApproveDate")
	val jeRequestApproveDate: Any,

	@field:SerializedName("jeRequestAssignDate")
	val jeRequestAssignDate: String,

	@field:SerializedName("jeRequestReassignDate")
	val jeRequestReassignDate: Any,

	@field:SerializedName("jeRequestStatus")
	val jeRequestStatus: String,

	@field:SerializedName("jeUserid")
	val jeUserid: String,

	@field:SerializedName("lastBillAmount")
	val lastBillAmount: String,

	@field:SerializedName("lastBillDate")
	val lastBillDate: String,

	@field:SerializedName("latestPaidAmount")
	val latestPaidAmount: String,

	@field:SerializedName("linemanRemarks")
	val linemanRemarks: String,

	@field:SerializedName("linemanRequestAssignDate")
	val linemanRequestAssignDate: String,

	@field:SerializedName("linemanRequestStatus")
	val linemanRequestStatus: String,

	@field:SerializedName("linemanRequestUpdateDate")
	val linemanRequestUpdateDate: String,

	@field:SerializedName("linemanUserid")
	val linemanUserid: String,

	@field:SerializedName("meterMake")
	val meterMake: String,

	@field:SerializedName("meterNumber")
	val meterNumber: String,

	@field:SerializedName("meterStatus")
	val meterStatus: String,

	@field:SerializedName("phase")
	val phase: String,

	@field:SerializedName("receiptNumber")
	val receiptNumber: String,

	@field:SerializedName("reqRaisedDate")
	val reqRaisedDate: String,

	@field:SerializedName("requestNumber")
	val requestNumber: String,

	@field:SerializedName("rowStatus")
	val rowStatus: Int,

	@field:SerializedName("serviceLoad")
	val serviceLoad: String,

	@field:SerializedName("updateBy")
	val updateBy: String,

	@field:SerializedName("updateDate")
	val updateDate: String
)
