/*
 * Holds one reconnection record as Gson reads it from JSON, keeping every value, including
 * amounts, readings and dates, as a string that the code here neither parses nor checks. The class
 * has no methods of its own, so callers read its properties directly and get only the equality,
 * copy and toString members Kotlin generates for data classes.
 */
package com.syvoria.upcl.fam.DND.Model

import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName key repeats its property name exactly, so renaming a property in Kotlin
 * leaves the JSON key unchanged, but the annotation must be edited to read a different key. Gson
 * does not apply Kotlin's non-null checks, so a key missing from the JSON can leave its String
 * property holding null.
 */
data class ReconnectionShowDataModel(
	@SerializedName("accountNumber")
	val accountNumber: String,

	@SerializedName("address")
	val address: String,

	@SerializedName("category")
	val category: String,

	@SerializedName("closingBalance")
	val closingBalance: String,

	@SerializedName("collectionDate")
	val collectionDate: String,

	@SerializedName("consumerName")
	val consumerName: String,

	@SerializedName("disKwhReading")
	val disKwhReading: String,

	@SerializedName("disconnectionDate")
	val disconnectionDate: String,

	@SerializedName("disconnectionReason")
	val disconnectionReason: String,

	@SerializedName("dueAmount")
	val dueAmount: String,

	@SerializedName("finalKwhReading")
	val finalKwhReading: String,

	@SerializedName("finalMeterNumber")
	val finalMeterNumber: String,

	@SerializedName("finalMeterStatus")
	val finalMeterStatus: String,

	@SerializedName("finalReconnDate")
	val finalReconnDate: String,

	@SerializedName("finalReconnReason")
	val finalReconnReason: String,

	@SerializedName("finalRemarks")
	val finalRemarks: String,

	@SerializedName("jeRemarks")
	val jeRemarks: String,

	@SerializedName("jeRequestStatus")
	val jeRequestStatus: String,

	@SerializedName("jeUserid")
	val jeUserid: String,

	@SerializedName("lastBillAmount")
	val lastBillAmount: String,

	@SerializedName("lastBillDate")
	val lastBillDate: String,

	@SerializedName("latestPaidAmount")
	val latestPaidAmount: String,

	@SerializedName("linemanRequestStatus")
	val linemanRequestStatus: String,

	@SerializedName("linemanUserid")
	val linemanUserid: String,

	@SerializedName("load")
	val load: String,

	@SerializedName("meterMake")
	val meterMake: String,

	@SerializedName("meterNumber")
	val meterNumber: String,

	@SerializedName("meterStatus")
	val meterStatus: String,

	@SerializedName("phase")
	val phase: String,

	@SerializedName("receiptNumber")
	val receiptNumber: String,

	@SerializedName("reqRaisedDate")
	val reqRaisedDate: String,

	@SerializedName("requestNumber")
	val requestNumber: String,

	@SerializedName("status")
	val status: String,

	@SerializedName("statusmsg")
	val statusmsg: String
)
