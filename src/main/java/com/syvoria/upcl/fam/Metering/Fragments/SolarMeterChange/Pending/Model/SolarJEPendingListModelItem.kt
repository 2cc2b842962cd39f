/*
 * Describes one flat JSON record that Gson turns into an immutable Kotlin value. It holds consumer
 * and account details, old meter final readings, new meter initial readings, seal numbers, and
 * material issue codes with their display names. It also holds the assignment, status, date and
 * remark fields for the JE and lineman stages. No methods act on it: data comes in only through
 * deserialization and goes out through property reads. Every property is a val, so a changed
 * record has to be made with copy rather than mutated.
 */
package com.syvoria.upcl.fam.Metering.Fragments.SolarMeterChange.Pending.Model

import com.google.gson.annotations.SerializedName

data class SolarJEPendingListModelItem(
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
    @SerializedName("category")
    val category: String,
    @SerializedName("categoryCode")
    val categoryCode: String,
    @SerializedName("categoryId")
    val categoryId: String,
    @SerializedName("categoryName")
    val categoryName: String,
    @SerializedName("consumerName")
    val consumerName: String,
    @SerializedName("consumerNumber")
    val consumerNumber: String,
    @SerializedName("currentCapacity")
    val currentCapacity: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("insertBy")
    val insertBy: String,
    @SerializedName("insertDate")
    val insertDate: String,
    @SerializedName("jeRemarks")
    val jeRemarks: String,
    @SerializedName("jeRequestApproveDate")
    val jeRequestApproveDate: String,
    @SerializedName("linemanUserName")
    val linemanUserName: String,
    @SerializedName("jeRequestAssignDate")
    val jeRequestAssignDate: String,
    @SerializedName("jeRequestReassignDate")
    val jeRequestReassignDate: String,
    @SerializedName("jeRequestStatus")
    val jeRequestStatus: String,
    @SerializedName("linemanRequestAssignDate")
    val linemanRequestAssignDate: String,
    @SerializedName("linemanRequestStatus")
    val linemanRequestStatus: String,
    @SerializedName("linemanRequestUpdateDate")
    val linemanRequestUpdateDate: String,
    @SerializedName("linemanUserid")
    val linemanUserid: String,
    @SerializedName("linemaneRemarks")
    val linemaneRemarks: String,
    @SerializedName("meterBox")
    val meterBox: String,
    @SerializedName("meterChangeDate")
    val meterChangeDate: String,
    @SerializedName("meterMake")
    val meterMake: String,
    @SerializedName("meterPhase")
    val meterPhase: String,
    @SerializedName("meterSealingDate")
    val meterSealingDate: String,
    @SerializedName("meterStatus")
    val meterStatus: String,
    @SerializedName("meterType")
    val meterType: String,
    @SerializedName("mf")
    val mf: String,
    @SerializedName("newMeterBodySealNumber1")
    val newMeterBodySealNumber1: String,
    @SerializedName("newMeterBodySealNumber2")
    val newMeterBodySealNumber2: String,
    @SerializedName("newMeterCapacity")
    val newMeterCapacity: String,
    @SerializedName("newMeterClassOfAccuracy")
    val newMeterClassOfAccuracy: String,
    @SerializedName("newMeterConstant")
    val newMeterConstant: String,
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
    @SerializedName("newMeterInitialReadingCmd")
    val newMeterInitialReadingCmd: String,
    @SerializedName("newMeterInitialReadingkvah")
    val newMeterInitialReadingkvah: String,
    @SerializedName("newMeterInitialReadingkwh")
    val newMeterInitialReadingkwh: String,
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
    @SerializedName("prevLoad")
    val prevLoad: String,
    @SerializedName("previousReadingDate")
    val previousReadingDate: String,
    @SerializedName("previousReadingKVAexport")
    val previousReadingKVAexport: String,
    @SerializedName("previousReadingKVAimport")
    val previousReadingKVAimport: String,
    @SerializedName("regnum")
    val regnum: String,
    @SerializedName("remarks")
    val remarks: String,
    @SerializedName("rowStatus")
    val rowStatus: Int,
    @SerializedName("solarFlag")
    val solarFlag: String,
    @SerializedName("updateBy")
    val updateBy: String,
    @SerializedName("updateDate")
    val updateDate: String,
    @SerializedName("userId")
    val userId: String
)
