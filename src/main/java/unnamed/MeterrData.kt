/*
 * Holds one meter record that Gson maps from JSON: the consumer's account, name, address and
 * number, plus the number, reading, reading date, status and units of both the current meter and
 * the old meter.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Every value is a String, including readings, units and dates, so any arithmetic or date handling
 * must parse it first.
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
