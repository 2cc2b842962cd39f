/*
 * Holds one power outage record as Gson reads it from JSON, with each property bound to its JSON
 * key by its SerializedName. The three numbered date, dateTime and toTime fields are kept as plain
 * strings, so no parsing of dates happens here.
 */
package com.syvoria.upcl.fam.CSC.Fragments.PowerOutage.Model

import com.google.gson.annotations.SerializedName

data class OutageData(

	@field:SerializedName("assetList") val assetList: List<Asset>,
	@field:SerializedName("docUuid") val docUuid: String,
	@field:SerializedName("dateTime1") val dateTime1: String,
	@field:SerializedName("dateTime2") val dateTime2: String,
	@field:SerializedName("dateTime3") val dateTime3: String,
	@field:SerializedName("date1") val date1: String,
	@field:SerializedName("date2") val date2: String,
	@field:SerializedName("date3") val date3: String,
	@field:SerializedName("toTime1") val toTime1: String,
	@field:SerializedName("toTime2") val toTime2: String,
	@field:SerializedName("toTime3") val toTime3: String,
	@field:SerializedName("sendSmsFlag") val sendSmsFlag: String,
	@field:SerializedName("smsOption") val smsOption: String,
	@field:SerializedName("approvalFlag") val approvalFlag: String,
	@field:SerializedName("createDate") val createDate: String,
	@field:SerializedName("divisionId") val divisionId: String,
	@field:SerializedName("divisionName") val divisionName: String,
	@field:SerializedName("dtrId") val dtrId: Any,
	@field:SerializedName("dtrName") val dtrName: String,
	@field:SerializedName("feederId") val feederId: Any,
	@field:SerializedName("feederName") val feederName: String,
	@field:SerializedName("maintenanceOption") val maintenanceOption: String,
	@field:SerializedName("maintenanceReason") val maintenanceReason: String,
	@field:SerializedName("msgContent") val msgContent: String,
	@field:SerializedName("poleId") val poleId: String,
	@field:SerializedName("poleNum") val poleNum: String,
	@field:SerializedName("recordId") val recordId: String,
	@field:SerializedName("smsFlag") val smsFlag: String,
	@field:SerializedName("subdivisionId") val subdivisionId: String,
	@field:SerializedName("subdivisionName") val subdivisionName: String,
	@field:SerializedName("substationId") val substationId: Any,
	@field:SerializedName("substationName") val substationName: String
)
