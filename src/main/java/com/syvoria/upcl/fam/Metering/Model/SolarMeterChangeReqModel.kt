/*
 * Carries the old meter's final readings and the new meter's details, seals and initial readings
 * for one meter change as a single flat request body that Gson maps to JSON.
 */
package com.syvoria.upcl.fam.Metering.Model

import com.google.gson.annotations.SerializedName

data class SolarMeterChangeReqModel(
    @SerializedName("consumerNumber")
    val consumerNumber: String,
    @SerializedName("oldMtrIssMat")
    val oldMtrIssMat: String,
    @SerializedName("oldMtrIssVal")
    val oldMtrIssVal: String,
    @SerializedName("newMtrIssMat")
    val newMtrIssMat: String,
    @SerializedName("newMtrIssVal")
    val newMtrIssVal: String,
    @SerializedName("oldMtrIssMatName")
    val oldMtrIssMatName: String,
    @SerializedName("oldMtrIssValName")
    val oldMtrIssValName: String,
    @SerializedName("newMtrIssMatName")
    val newMtrIssMatName: String,
    @SerializedName("newMtrIssValName")
    val newMtrIssValName: String,
    @SerializedName("accountNumber")
    val accountNumber: String,
    @SerializedName("additionalRemarks")
    val additionalRemarks: String,
    @SerializedName("meterChangeDate")
    val meterChangeDate: String,
    @SerializedName("newMeterBodySealNumber1")
    val newMeterBodySealNumber1: String,
    @SerializedName("newMeterBodySealNumber2")
    val newMeterBodySealNumber2: String,
    @SerializedName("newMeterCapacity")
    val newMeterCapacity: String,
    @SerializedName("newMeterClassOfAccuracy")
    val newMeterClassOfAccuracy: String,
    @SerializedName("newMeterCoverSealNumber1")
    val newMeterCoverSealNumber1: String,
    @SerializedName("newMeterCoverSealNumber2")
    val newMeterCoverSealNumber2: String,
    @SerializedName("newMeterDigit")
    val newMeterDigit: String,
    @SerializedName("newMeterExportInitialReadingCmd")
    val newMeterExportInitialReadingCmd: String,
    @SerializedName("newMeterExportInitialReadingkvah")
    val newMeterExportInitialReadingkvah: String,
    @SerializedName("newMeterExportInitialReadingkwh")
    val newMeterExportInitialReadingkwh: String,
    @SerializedName("newMeterImportInitialReadingCmd")
    val newMeterImportInitialReadingCmd: String,
    @SerializedName("newMeterImportInitialReadingkvah")
    val newMeterImportInitialReadingkvah: String,
    @SerializedName("newMeterImportInitialReadingkwh")
    val newMeterImportInitialReadingkwh: String,
    @SerializedName("newMeterManufacturer")
    val newMeterManufacturer: String,
    @SerializedName("newMeterMf")
    val newMeterMf: String,
    @SerializedName("newMeterNumber")
    val newMeterNumber: String,
    @SerializedName("newMeterPhase")
    val newMeterPhase: String,
    @SerializedName("newMeterSealingReferenceNumber")
    val newMeterSealingReferenceNumber: String,
    @SerializedName("newMeterTerminalSealNumber1")
    val newMeterTerminalSealNumber1: String,
    @SerializedName("newMeterTerminalSealNumber2")
    val newMeterTerminalSealNumber2: String,
    @SerializedName("newMeterType")
    val newMeterType: String,
    @SerializedName("newMeterVoltage")
    val newMeterVoltage: String,
    @SerializedName("oldMeterExportFinalReadingCmd")
    val oldMeterExportFinalReadingCmd: String,
    @SerializedName("oldMeterExportFinalReadingKvah")
    val oldMeterExportFinalReadingKvah: String,
    @SerializedName("oldMeterExportFinalReadingKwh")
    val oldMeterExportFinalReadingKwh: String,
    @SerializedName("oldMeterImportFinalReadingCmd")
    val oldMeterImportFinalReadingCmd: String,
    @SerializedName("oldMeterImportFinalReadingKvah")
    val oldMeterImportFinalReadingKvah: String,
    @SerializedName("oldMeterImportFinalReadingKwh")
    val oldMeterImportFinalReadingKwh: String,
    @SerializedName("oldMeterNumber")
    val oldMeterNumber: String,
    @SerializedName("regnum")
    val regnum: String,
    @SerializedName("remarks")
    val remarks: String,
    @SerializedName("solarFlag")
    val solarFlag: String,
    @SerializedName("userId")
    val userId: String
)
