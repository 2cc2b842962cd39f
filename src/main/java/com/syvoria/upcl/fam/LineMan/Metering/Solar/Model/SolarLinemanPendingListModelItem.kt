package com.syvoria.upcl.fam.LineMan.Metering.Solar.Model

/** One pending solar meter change assigned to the lineman, as the pending list reads it. */
data class SolarLinemanPendingListModelItem(
    val accountNumber: String?,
    val consumerName: String?,
    val consumerNumber: String?,
    val jeRemarks: String?,
    val jeRequestAssignDate: String?,
    val meterStatus: String?,
    val newMeterBodySealNumber: String?,
    val newMeterCapacity: String?,
    val newMeterClassOfAccuracy: String?,
    val newMeterDigit: String?,
    val newMeterInitialReadingkwh: String?,
    val newMeterManufacturer: String?,
    val newMeterMf: String?,
    val newMeterNumber: String?,
    val newMeterPhase: String?,
    val newMeterSealingReferenceNumber: String?,
    val newMeterType: String?,
    val newMeterVoltage: String?,
    val oldMeterExportFinalReadingCmd: String?,
    val oldMeterExportFinalReadingKvah: String?,
    val oldMeterExportFinalReadingKwh: String?,
    val oldMeterImportFinalReadingCmd: String?,
    val oldMeterImportFinalReadingKvah: String?,
    val oldMeterImportFinalReadingKwh: String?,
    val oldMeterNumber: String?,
    val prevLoad: String?,
    val previousReadingDate: String?
)
