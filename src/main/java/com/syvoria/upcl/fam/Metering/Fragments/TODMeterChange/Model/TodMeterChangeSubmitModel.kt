package com.syvoria.upcl.fam.Metering.Fragments.TODMeterChange.Model

import com.google.gson.annotations.SerializedName

/**
 * TOD meter change submission. The callers fill it by position (see the field notes in
 * LinemanSealingTodFragment); fields a screen does not use are sent as "".
 */
data class TodMeterChangeSubmitModel(
    @SerializedName("accountNumber")
    val accountNumber: String,
    @SerializedName("oldMaterialNetId")
    val oldMaterialNetId: String,
    @SerializedName("oldValuationId")
    val oldValuationId: String,
    @SerializedName("newMaterialNetId")
    val newMaterialNetId: String,
    @SerializedName("newValuationId")
    val newValuationId: String,
    @SerializedName("oldMaterialName")
    val oldMaterialName: String,
    @SerializedName("oldValuationName")
    val oldValuationName: String,
    @SerializedName("newMaterialName")
    val newMaterialName: String,
    @SerializedName("newValuationName")
    val newValuationName: String,
    @SerializedName("remarks")
    val remarks: String,
    @SerializedName("matDocId")
    val matDocId: String,
    @SerializedName("custNationalId")
    val custNationalId: String,
    @SerializedName("propNumber")
    val propNumber: String,
    @SerializedName("commModule")
    val commModule: String,
    @SerializedName("commModuleSerialNumber")
    val commModuleSerialNumber: String,
    @SerializedName("acInput")
    val acInput: String,
    @SerializedName("ndkr")
    val ndkr: String,
    @SerializedName("sim")
    val sim: String,
    @SerializedName("slotWiseAverageKwhNh")
    val slotWiseAverageKwhNh: String,
    @SerializedName("slotWiseAverageKwhEp")
    val slotWiseAverageKwhEp: String,
    @SerializedName("slotWiseAverageKwhOp")
    val slotWiseAverageKwhOp: String,
    @SerializedName("slotWiseAverageKwhMp")
    val slotWiseAverageKwhMp: String,
    @SerializedName("effectiveDate")
    val effectiveDate: String,
    @SerializedName("kvah")
    val kvah: String,
    @SerializedName("kva")
    val kva: String,
    @SerializedName("load")
    val load: String,
    @SerializedName("units")
    val units: String,
    @SerializedName("demandTod")
    val demandTod: String,
    @SerializedName("cumulativeInitialCmd")
    val cumulativeInitialCmd: String,
    @SerializedName("cumulativeInitialKvah")
    val cumulativeInitialKvah: String,
    @SerializedName("cumulativeInitialKva")
    val cumulativeInitialKva: String,
    @SerializedName("cumulativeInitialKwh")
    val cumulativeInitialKwh: String,
    @SerializedName("cumulativeDifferenceKvah")
    val cumulativeDifferenceKvah: String,
    @SerializedName("cumulativeDifferenceKva")
    val cumulativeDifferenceKva: String,
    @SerializedName("cumulativeDifferenceKwh")
    val cumulativeDifferenceKwh: String,
    @SerializedName("cumulativeDifferenceCmd")
    val cumulativeDifferenceCmd: String,
    @SerializedName("cumulativeAverageKwhNh")
    val cumulativeAverageKwhNh: String,
    @SerializedName("cumulativeAverageKwhEp")
    val cumulativeAverageKwhEp: String,
    @SerializedName("cumulativeAverageKwhOp")
    val cumulativeAverageKwhOp: String,
    @SerializedName("cumulativeAverageKwhMp")
    val cumulativeAverageKwhMp: String,
    @SerializedName("forwardTo")
    val forwardTo: String,
    @SerializedName("forwardReason")
    val forwardReason: String,
    @SerializedName("newMeterKvahNh")
    val newMeterKvahNh: String,
    @SerializedName("newMeterKvahEp")
    val newMeterKvahEp: String,
    @SerializedName("newMeterKvahOp")
    val newMeterKvahOp: String,
    @SerializedName("newMeterKvahMp")
    val newMeterKvahMp: String,
    @SerializedName("newMeterKwhNh")
    val newMeterKwhNh: String,
    @SerializedName("newMeterKwhEp")
    val newMeterKwhEp: String,
    @SerializedName("newMeterKwhOp")
    val newMeterKwhOp: String,
    @SerializedName("newMeterKwhMp")
    val newMeterKwhMp: String,
    @SerializedName("oldMeterClosingReadingKvahNh")
    val oldMeterClosingReadingKvahNh: String,
    @SerializedName("oldMeterClosingReadingKvahEp")
    val oldMeterClosingReadingKvahEp: String,
    @SerializedName("oldMeterClosingReadingKvahOp")
    val oldMeterClosingReadingKvahOp: String,
    @SerializedName("oldMeterClosingReadingKvahMp")
    val oldMeterClosingReadingKvahMp: String,
    @SerializedName("oldMeterFinalReadingKvahNh")
    val oldMeterFinalReadingKvahNh: String,
    @SerializedName("oldMeterFinalReadingKvahEp")
    val oldMeterFinalReadingKvahEp: String,
    @SerializedName("oldMeterFinalReadingKvahOp")
    val oldMeterFinalReadingKvahOp: String,
    @SerializedName("oldMeterFinalReadingKvahMp")
    val oldMeterFinalReadingKvahMp: String,
    @SerializedName("oldMeterClosingReadingKwhNh")
    val oldMeterClosingReadingKwhNh: String,
    @SerializedName("oldMeterClosingReadingKwhEp")
    val oldMeterClosingReadingKwhEp: String,
    @SerializedName("oldMeterClosingReadingKwhOp")
    val oldMeterClosingReadingKwhOp: String,
    @SerializedName("oldMeterClosingReadingKwhMp")
    val oldMeterClosingReadingKwhMp: String,
    @SerializedName("oldMeterFinalReadingKwhNh")
    val oldMeterFinalReadingKwhNh: String,
    @SerializedName("oldMeterFinalReadingKwhEp")
    val oldMeterFinalReadingKwhEp: String,
    @SerializedName("oldMeterFinalReadingKwhOp")
    val oldMeterFinalReadingKwhOp: String,
    @SerializedName("oldMeterFinalReadingKwhMp")
    val oldMeterFinalReadingKwhMp: String,
    @SerializedName("agencyName")
    val agencyName: String,
    @SerializedName("agentAddress")
    val agentAddress: String,
    @SerializedName("bodySeal1")
    val bodySeal1: String,
    @SerializedName("bodySeal2")
    val bodySeal2: String,
    @SerializedName("coverSeal1")
    val coverSeal1: String,
    @SerializedName("coverSeal2")
    val coverSeal2: String,
    @SerializedName("ctPolarityDetails")
    val ctPolarityDetails: String,
    @SerializedName("ctPtDetails")
    val ctPtDetails: String,
    @SerializedName("custRep1")
    val custRep1: String,
    @SerializedName("custRep2")
    val custRep2: String,
    @SerializedName("newMeterNumber")
    val newMeterNumber: String,
    @SerializedName("officerPhoneNumber")
    val officerPhoneNumber: String,
    @SerializedName("terminalSeal1")
    val terminalSeal1: String,
    @SerializedName("terminalSeal2")
    val terminalSeal2: String,
    @SerializedName("witness1")
    val witness1: String,
    @SerializedName("witness2")
    val witness2: String,
    @SerializedName("kvarhValue")
    val kvarhValue: String,
    @SerializedName("contactNumberOfCommunication")
    val contactNumberOfCommunication: String,
    @SerializedName("meterBox")
    val meterBox: String,
    @SerializedName("meterMake")
    val meterMake: String,
    @SerializedName("meterMf")
    val meterMf: String,
    @SerializedName("newSealingDate")
    val newSealingDate: String,
    @SerializedName("newSealingReferenceNumber")
    val newSealingReferenceNumber: String,
    @SerializedName("amountPaid")
    val amountPaid: String,
    @SerializedName("demandSimulation")
    val demandSimulation: String,
    @SerializedName("cumulativeClosingCmd")
    val cumulativeClosingCmd: String,
    @SerializedName("cumulativeClosingKvah")
    val cumulativeClosingKvah: String,
    @SerializedName("cumulativeClosingCmdKw")
    val cumulativeClosingCmdKw: String,
    @SerializedName("cumulativeClosingKwh")
    val cumulativeClosingKwh: String,
    @SerializedName("previousStatus")
    val previousStatus: String,
    @SerializedName("previousReadingDate")
    val previousReadingDate: String,
    @SerializedName("mf")
    val mf: String,
    @SerializedName("prevMdKva")
    val prevMdKva: String,
    @SerializedName("cumulativeFinalKvah")
    val cumulativeFinalKvah: String,
    @SerializedName("cumulativeFinalCmd")
    val cumulativeFinalCmd: String,
    @SerializedName("cumulativeFinalKwh")
    val cumulativeFinalKwh: String,
    @SerializedName("cumulativeFinalMf")
    val cumulativeFinalMf: String,
    @SerializedName("cumulativeFinalMd")
    val cumulativeFinalMd: String,
    @SerializedName("reason")
    val reason: String,
    @SerializedName("serviceNo")
    val serviceNo: String,
    @SerializedName("totalAssessed10")
    val totalAssessed10: String,
    @SerializedName("totalAssessed11")
    val totalAssessed11: String,
    @SerializedName("totalAssessed12")
    val totalAssessed12: String,
    @SerializedName("totalAssessed13")
    val totalAssessed13: String,
    @SerializedName("userId")
    val userId: String
)
