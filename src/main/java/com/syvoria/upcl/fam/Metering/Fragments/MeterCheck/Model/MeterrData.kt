/*
 * Holds one consumer's record: account, consumer number, name and address, then a meter's number,
 * reading, reading date, status and units, mirrored by the same five fields for the old meter.
 */
package com.syvoria.upcl.fam.Metering.Fragments.MeterCheck.Model

import com.google.gson.annotations.SerializedName

/**
 * All values, readings and dates included, arrive as Strings, so callers must parse them before
 * any arithmetic.
 */
data class MeterrData(
    @SerializedName("accountNo")
    val accountNo: String,
    @SerializedName("consumerAddress")
    val consumerAddress: String,
    @SerializedName("consumerName")
    val consumerName: String,
    @SerializedName("consumerNo")
    val consumerNo: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("meterNo")
    val meterNo: String,
    @SerializedName("meterReading")
    val meterReading: String,
    @SerializedName("meterReadingDate")
    val meterReadingDate: String,
    @SerializedName("meterStatus")
    val meterStatus: String,
    @SerializedName("meterUnits")
    val meterUnits: String,
    @SerializedName("oldMeterNo")
    val oldMeterNo: String,
    @SerializedName("oldMeterReading")
    val oldMeterReading: String,
    @SerializedName("oldMeterReadingDate")
    val oldMeterReadingDate: String,
    @SerializedName("oldMeterStatus")
    val oldMeterStatus: String,
    @SerializedName("oldMeterUnits")
    val oldMeterUnits: String

)
