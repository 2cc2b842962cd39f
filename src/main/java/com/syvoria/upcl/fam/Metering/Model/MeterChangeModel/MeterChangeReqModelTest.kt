/*
 * Holds one meter replacement record as flat string fields that Gson writes to or reads from JSON.
 * It pairs the account and the old meter's final readings and status with the new meter's
 * identity, seals and initial readings. Dates, readings and the solar flag are all kept as text,
 * so whoever builds or reads the record must parse or format them.
 */
package com.syvoria.upcl.fam.Metering.Model.MeterChangeModel

import com.google.gson.annotations.SerializedName

/**
 * Each key repeats its property name, so a property can be renamed in Kotlin without changing the
 * JSON. Kotlin callers must pass all 31 non-null strings because none has a default, and equals
 * compares every one of them. Gson does not call this constructor when it reads JSON, so a missing
 * key leaves that field null despite its type.
 */
data class MeterChangeReqModelTest(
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
	@SerializedName("newMeterInitialReadingCmd")
	val newMeterInitialReadingCmd: String,
	@SerializedName("newMeterInitialReadingkvah")
	val newMeterInitialReadingkvah: String,
	@SerializedName("newMeterInitialReadingkwh")
	val newMeterInitialReadingkwh: String,
	@SerializedName("newMeterMake")
	val newMeterMake: String,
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
	@SerializedName("oldMeterFinalReadingCmd")
	val oldMeterFinalReadingCmd: String,
	@SerializedName("oldMeterFinalReadingKvah")
	val oldMeterFinalReadingKvah: String,
	@SerializedName("oldMeterFinalReadingKwh")
	val oldMeterFinalReadingKwh: String,
	@SerializedName("oldMeterNumber")
	val oldMeterNumber: String,
	@SerializedName("oldMeterStatusAtMeterChange")
	val oldMeterStatusAtMeterChange: String,
	@SerializedName("regnum")
	val regnum: String,
	@SerializedName("remarks")
	val remarks: String,
	@SerializedName("solarFlag")
	val solarFlag: String,
	@SerializedName("userId")
	val userId: String
)
