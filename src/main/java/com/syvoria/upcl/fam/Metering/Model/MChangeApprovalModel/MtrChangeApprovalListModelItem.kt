/*
 * Holds one meter-change approval record as Gson decodes it from JSON, with each property bound to
 * its JSON key by @SerializedName. The record pairs the old and new meter's readings, seals, make,
 * phase and multiplier with assessed and average units, consumer details and a status and status
 * message. Every value, amounts and readings included, is kept as a String, so any arithmetic or
 * date handling has to parse it first.
 */
package com.syvoria.upcl.fam.Metering.Model.MChangeApprovalModel

import com.google.gson.annotations.SerializedName

/**
 * Gson matches keys by the annotation value, not the Kotlin name, so a property such as
 * olMeterNumber or assesedAmount can be renamed freely, but changing an annotation string stops
 * that field from being filled. Only status and statusmsg use alternate, so each accepts either
 * its lowercase or its uppercase key; every other key must match its case exactly. The class has
 * no no-argument constructor, so Gson builds it without running the constructor, and a key absent
 * from the JSON leaves its property null at runtime even though the type is non-null. Being a data
 * class, equals, hashCode and copy cover every property.
 */
data class MtrChangeApprovalListModelItem(
    @SerializedName("accountNumber")
    val accountNumber: String,
    @SerializedName("amount")
    val amount: String,
    @SerializedName("assesedAmount")
    val assesedAmount: String,
    @SerializedName("assessedUnits")
    val assessedUnits: String,
    @SerializedName("assessedUnits1")
    val assessedUnits1: String,
    @SerializedName("assessedUnitsKvah")
    val assessedUnitsKvah: String,
    @SerializedName("averageUnitsKvah")
    val averageUnitsKvah: String,
    @SerializedName("brFlag")
    val brFlag: String,
    @SerializedName("chargeApplicable")
    val chargeApplicable: String,
    @SerializedName("consumerId")
    val consumerId: String,
    @SerializedName("desigId")
    val desigId: String,
    @SerializedName("loadType")
    val loadType: String,
    @SerializedName("meterChangeDate")
    val meterChangeDate: String,
    @SerializedName("meterChangeReason")
    val meterChangeReason: String,
    @SerializedName("meterChangeRemarks")
    val meterChangeRemarks: String,
    @SerializedName("meterType")
    val meterType: String,
    @SerializedName("newMeterNumber")
    val newMeterNumber: String,
    @SerializedName("newMeterReading")
    val newMeterReading: String,
    @SerializedName("newMeterReadingDate")
    val newMeterReadingDate: String,
    @SerializedName("olMeterNumber")
    val olMeterNumber: String,
    @SerializedName("oldMeterKvahReading")
    val oldMeterKvahReading: String,
    @SerializedName("oldMeterReading")
    val oldMeterReading: String,
    @SerializedName("oldMf")
    val oldMf: String,
    @SerializedName("previousMeterReading")
    val previousMeterReading: String,
    @SerializedName("todId")
    val todId: String,
    @SerializedName(value = "status", alternate = ["STATUS"])
    val status: String,
    @SerializedName(value = "statusmsg", alternate = ["STATUSMSG"])
    val statusmsg: String,
    @SerializedName("newMeterBodySeal")
    val newMeterBodySeal: String,
    @SerializedName("newMeterInitialCmdReading")
    val newMeterInitialCmdReading: String,
    @SerializedName("newMeterInitialKvahReading")
    val newMeterInitialKvahReading: String,
    @SerializedName("newMeterInitialKwhReading")
    val newMeterInitialKwhReading: String,
    @SerializedName("newMeterSealingReferenceNo")
    val newMeterSealingReferenceNo: String,
    @SerializedName("newMeterTerminalSeal")
    val newMeterTerminalSeal: String,
    @SerializedName("oldMeterBodySeal")
    val oldMeterBodySeal: String,
    @SerializedName("oldMeterCmd")
    val oldMeterCmd: String,
    @SerializedName("oldMeterKwhReading")
    val oldMeterKwhReading: String,
    @SerializedName("oldMeterTerminalSeal")
    val oldMeterTerminalSeal: String,
    @SerializedName("scAddress")
    val scAddress: String,
    @SerializedName("scCategory")
    val scCategory: String,
    @SerializedName("scName")
    val scName: String,
    @SerializedName("scno")
    val scno: String,
    @SerializedName("newMeterCapacity")
    val newMeterCapacity: String,
    @SerializedName("newMeterDigit")
    val newMeterDigit: String,
    @SerializedName("newMeterMake")
    val newMeterMake: String,
    @SerializedName("newMeterPhase")
    val newMeterPhase: String,
    @SerializedName("newMeterType")
    val newMeterType: String,
    @SerializedName("newMf")
    val newMf: String,
    @SerializedName("oldMeterCapacity")
    val oldMeterCapacity: String,
    @SerializedName("oldMeterDigit")
    val oldMeterDigit: String,
    @SerializedName("oldMeterMake")
    val oldMeterMake: String,
    @SerializedName("oldMeterPhase")
    val oldMeterPhase: String,
    @SerializedName("oldMeterType")
    val oldMeterType: String,
    @SerializedName("statusAtMeterChange")
    val statusAtMeterChange: String,
    @SerializedName("assessedUnitsKwh")
    val assessedUnitsKwh: String,
    @SerializedName("averageUnitsKwh")
    val averageUnitsKwh: String
)
