/*
 * Holds one meter-installation record built from JSON by Gson, gathering the meter's readings,
 * seal numbers, status fields and the holder's name, address and connection details under one
 * account number.
 */
package com.syvoria.upcl.fam.Metering.Fragments.MeterCheck.Model

import com.google.gson.annotations.SerializedName

data class CheckMeterInstallDetailModel(

	@field:SerializedName("account_no")
	val accountNo: String,

	@field:SerializedName("actual_LastReading")
	val actualLastReading: Double,

	@field:SerializedName("actual_lastreading_date")
	val actualLastreadingDate: String,

	@field:SerializedName("actual_meter_status")
	val actualMeterStatus: String,

	@field:SerializedName("address")
	val address: String,

	@field:SerializedName("atual_metermake")
	val atualMetermake: String,

	@field:SerializedName("BodySeal1")
	val bodySeal1: String,

	@field:SerializedName("BodySeal2")
	val bodySeal2: String,

	@field:SerializedName("category")
	val category: String,

	@field:SerializedName("consumption")
	val consumption: String,

	@field:SerializedName("CoverSeal1")
	val coverSeal1: String,

	@field:SerializedName("CoverSeal2")
	val coverSeal2: String,

	@field:SerializedName("LastReading")
	val lastReading: Double,

	@field:SerializedName("load")
	val load: String,

	@field:SerializedName("meter_number")
	val meterNumber: String,

	@field:SerializedName("meterType")
	val meterType: String,

	@field:SerializedName("mf")
	val mf: String,

	@field:SerializedName("name")
	val name: String,

	@field:SerializedName("phase")
	val phase: String,

	@field:SerializedName(value = "STATUS", alternate = ["status"])
	val STATUS: String,

	@field:SerializedName(value = "STATUSMSG", alternate = ["statusMessage"])
	val STATUSMSG: String,

	@field:SerializedName("scno")
	val scno: String,

	@field:SerializedName("TerminalSeal1")
	val terminalSeal1: String,

	@field:SerializedName("TerminalSeal2")
	val terminalSeal2: String
)
