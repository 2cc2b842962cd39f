/*
 * Holds one JSON record as an immutable Kotlin value, with every field kept as a String and bound
 * to its JSON key through Gson's SerializedName annotation. Gson fills the fields by reflection
 * when it parses a response, or reads them when it writes this object out as JSON. The fields fall
 * into four groups: account and consumer details, a block of old-meter values, a matching block of
 * new-meter values, and assessed or average unit figures. No method here parses or checks a value,
 * so any code that reads this object does that work itself.
 */
package com.syvoria.upcl.fam.Metering.Model.MChangeApprovalModel

import com.google.gson.annotations.SerializedName

data class TestingModel(

    @field:SerializedName("accountNumber")
    val accountNumber: String,

    @field:SerializedName("amount")
    val amount: String,

    @field:SerializedName("assesedAmount")
    val assesedAmount: String,

    @field:SerializedName("assessedUnitsKvah")
    val assessedUnitsKvah: String,

    @field:SerializedName("assessedUnitsKwh")
    val assessedUnitsKwh: String,

    @field:SerializedName("averageUnitsKvah")
    val averageUnitsKvah: String,

    @field:SerializedName("averageUnitsKwh")
    val averageUnitsKwh: String,

    @field:SerializedName("brFlag")
    val brFlag: String,

    @field:SerializedName("chargeApplicable")
    val chargeApplicable: String,

    @field:SerializedName("consumerId")
    val consumerId: String,

    @field:SerializedName("desigId")
    val desigId: String,

    @field:SerializedName("loadType")
    val loadType: String,

    @field:SerializedName("meterChangeDate")
    val meterChangeDate: String,

    @field:SerializedName("meterChangeReason")
    val meterChangeReason: String,

    @field:SerializedName("meterChangeRemarks")
    val meterChangeRemarks: String,

    @field:SerializedName("meterType")
    val meterType: String,

    @field:SerializedName("newMeterBodySeal")
    val newMeterBodySeal: String,

    @field:SerializedName("newMeterCapacity")
    val newMeterCapacity: String,

    @field:SerializedName("newMeterDigit")
    val newMeterDigit: String,

    @field:SerializedName("newMeterInitialCmdReading")
    val newMeterInitialCmdReading: String,

    @field:SerializedName("newMeterInitialKvahReading")
    val newMeterInitialKvahReading: String,

    @field:SerializedName("newMeterInitialKwhReading")
    val newMeterInitialKwhReading: String,

    @field:SerializedName("newMeterMake")
    val newMeterMake: String,

    @field:SerializedName("newMeterNumber")
    val newMeterNumber: String,

    @field:SerializedName("newMeterPhase")
    val newMeterPhase: String,

    @field:SerializedName("newMeterReadingDate")
    val newMeterReadingDate: String,

    @field:SerializedName("newMeterSealingReferenceNo")
    val newMeterSealingReferenceNo: String,

    @field:SerializedName("newMeterTerminalSeal")
    val newMeterTerminalSeal: String,

    @field:SerializedName("newMeterType")
    val newMeterType: String,

    @field:SerializedName("newMf")
    val newMf: String,

    @field:SerializedName("olMeterNumber")
    val olMeterNumber: String,

    @field:SerializedName("oldMeterBodySeal")
    val oldMeterBodySeal: String,

    @field:SerializedName("oldMeterCapacity")
    val oldMeterCapacity: String,

    @field:SerializedName("oldMeterCmd")
    val oldMeterCmd: String,

    @field:SerializedName("oldMeterDigit")
    val oldMeterDigit: String,

    @field:SerializedName("oldMeterKvahReading")
    val oldMeterKvahReading: String,

    @field:SerializedName("oldMeterKwhReading")
    val oldMeterKwhReading: String,

    @field:SerializedName("oldMeterMake")
    val oldMeterMake: String,

    @field:SerializedName("oldMeterPhase")
    val oldMeterPhase: String,

    @field:SerializedName("oldMeterTerminalSeal")
    val oldMeterTerminalSeal: String,

    @field:SerializedName("oldMeterType")
    val oldMeterType: String,

    @field:SerializedName("oldMf")
    val oldMf: String,

    @field:SerializedName("previousMeterReading")
    val previousMeterReading: String,

    @field:SerializedName("scAddress")
    val scAddress: String,

    @field:SerializedName("scCategory")
    val scCategory: String,

    @field:SerializedName("scName")
    val scName: String,

    @field:SerializedName("scno")
    val scno: String,

    @field:SerializedName("statusAtMeterChange")
    val statusAtMeterChange: String,

    @field:SerializedName("todId")
    val todId: String
)
