/*
 * Holds one record decoded by Gson from a JSON object whose keys match the property names one for
 * one, with no logic of its own. Callers get an instance from a Gson parse and then read the
 * account, billing, reading, consumption and meter-change values from it.
 */
package com.syvoria.upcl.fam.LineMan.Metering.Model

import com.google.gson.annotations.SerializedName

/**
 * Gson fills the properties by reflection, so the Kotlin nullability in these types is not
 * enforced at runtime. A String key that is missing or null stays null, and a missing id or
 * rowStatus stays 0. A JSON number given for a String property arrives as its text, so a reading
 * of 12.5 becomes "12.5". Properties typed Any receive Gson's generic values: a JSON string
 * becomes a String, any number a Double (7 becomes 7.0), an object a map and an array a list. The
 * generated equals and copy cover all of these properties.
 */
data class LinemanNonTodPendingListModelItem(
    @SerializedName("accountNumber")
    val accountNumber: String,
    @SerializedName("additionalRemarks")
    val additionalRemarks: Any,
    @SerializedName("address")
    val address: String,
    @SerializedName("billProcessFlag")
    val billProcessFlag: String,
    @SerializedName("billingStatus")
    val billingStatus: String,
    @SerializedName("bookId")
    val bookId: String,
    @SerializedName("cappingUnits")
    val cappingUnits: Any,
    @SerializedName("categoryCode")
    val categoryCode: String,
    @SerializedName("categoryId")
    val categoryId: String,
    @SerializedName("categoryName")
    val categoryName: String,
    @SerializedName("consumerBillGroup")
    val consumerBillGroup: String,
    @SerializedName("consumerName")
    val consumerName: String,
    @SerializedName("consumerType")
    val consumerType: String,
    @SerializedName("division")
    val division: String,
    @SerializedName("email")
    val email: Any,
    @SerializedName("id")
    val id: Int,
    @SerializedName("idfKvaConsumption")
    val idfKvaConsumption: String,
    @SerializedName("idfKvahConsumption")
    val idfKvahConsumption: String,
    @SerializedName("idfKwhConsumption")
    val idfKwhConsumption: String,
    @SerializedName("insertBy")
    val insertBy: String,
    @SerializedName("insertDate")
    val insertDate: String,
    @SerializedName("jeRemarks")
    val jeRemarks: String,
    @SerializedName("jeRequestApproveDate")
    val jeRequestApproveDate: Any,
    @SerializedName("jeRequestAssignDate")
    val jeRequestAssignDate: String,
    @SerializedName("jeRequestReassignDate")
    val jeRequestReassignDate: Any,
    @SerializedName("jeRequestStatus")
    val jeRequestStatus: String,
    @SerializedName("jeUserid")
    val jeUserid: String,
    @SerializedName("keyValue")
    val keyValue: Any,
    @SerializedName("linemanRequestAssignDate")
    val linemanRequestAssignDate: String,
    @SerializedName("linemanRequestStatus")
    val linemanRequestStatus: String,
    @SerializedName("linemanRequestUpdateDate")
    val linemanRequestUpdateDate: Any,
    @SerializedName("linemanUserid")
    val linemanUserid: String,
    @SerializedName("linemaneRemarks")
    val linemaneRemarks: Any,
    @SerializedName("loadType")
    val loadType: String,
    @SerializedName("loadUnit")
    val loadUnit: String,
    @SerializedName("mcNewKvahReading")
    val mcNewKvahReading: String,
    @SerializedName("mcNewKwhReading")
    val mcNewKwhReading: String,
    @SerializedName("mcOldKvahReading")
    val mcOldKvahReading: String,
    @SerializedName("mcOldKwhReading")
    val mcOldKwhReading: String,
    @SerializedName("mcOldMf")
    val mcOldMf: String,
    @SerializedName("mcTotalChangedUnits")
    val mcTotalChangedUnits: String,
    @SerializedName("meterChangeDate")
    val meterChangeDate: Any,
    @SerializedName("meterChangeFlag")
    val meterChangeFlag: String,
    @SerializedName("meterNo")
    val meterNo: String,
    @SerializedName("mf")
    val mf: String,
    @SerializedName("mobileNumber")
    val mobileNumber: Any,
    @SerializedName("naKvaConsumption")
    val naKvaConsumption: String,
    @SerializedName("naKvahConsumption")
    val naKvahConsumption: String,
    @SerializedName("naKwhConsumption")
    val naKwhConsumption: String,
    @SerializedName("newMeterBodySeal")
    val newMeterBodySeal: Any,
    @SerializedName("newMeterBodySealNumber1")
    val newMeterBodySealNumber1: String,
    @SerializedName("newMeterBodySealNumber2")
    val newMeterBodySealNumber2: Any,
    @SerializedName("newMeterCapacity")
    val newMeterCapacity: String,
    @SerializedName("newMeterClassOfAccuracy")
    val newMeterClassOfAccuracy: String,
    @SerializedName("newMeterConstant")
    val newMeterConstant: Any,
    @SerializedName("newMeterCoverSealNumber1")
    val newMeterCoverSealNumber1: Any,
    @SerializedName("newMeterCoverSealNumber2")
    val newMeterCoverSealNumber2: Any,
    @SerializedName("newMeterDigit")
    val newMeterDigit: String,
    @SerializedName("newMeterInitialReadingCmd")
    val newMeterInitialReadingCmd: String,
    @SerializedName("newMeterInitialReadingKvah")
    val newMeterInitialReadingKvah: String,
    @SerializedName("newMeterInitialReadingKwh")
    val newMeterInitialReadingKwh: String,
    @SerializedName("newMeterMake")
    val newMeterMake: Any,
    @SerializedName("newMeterManufacturer")
    val newMeterManufacturer: String,
    @SerializedName("newMeterMf")
    val newMeterMf: String,
    @SerializedName("newMeterNumber")
    val newMeterNumber: String,
    @SerializedName("newMeterPhase")
    val newMeterPhase: String,
    @SerializedName("newMeterSealingReferenceNumber")
    val newMeterSealingReferenceNumber: Any,
    @SerializedName("newMeterTerminalSeal")
    val newMeterTerminalSeal: Any,
    @SerializedName("newMeterTerminalSealNumber1")
    val newMeterTerminalSealNumber1: Any,
    @SerializedName("newMeterTerminalSealNumber2")
    val newMeterTerminalSealNumber2: Any,
    @SerializedName("newMeterType")
    val newMeterType: String,
    @SerializedName("newMeterVoltage")
    val newMeterVoltage: String,
    @SerializedName("noOfDifferenceDays")
    val noOfDifferenceDays: Any,
    @SerializedName("officeCode")
    val officeCode: String,
    @SerializedName("officeId")
    val officeId: String,
    @SerializedName("oldMeterFinalReadingCmd")
    val oldMeterFinalReadingCmd: Any,
    @SerializedName("oldMeterFinalReadingKvah")
    val oldMeterFinalReadingKvah: Any,
    @SerializedName("oldMeterFinalReadingKwh")
    val oldMeterFinalReadingKwh: Any,
    @SerializedName("oldMeterNumber")
    val oldMeterNumber: Any,
    @SerializedName("oldMeterStatusAtMeterChange")
    val oldMeterStatusAtMeterChange: Any,
    @SerializedName("phase")
    val phase: String,
    @SerializedName("pmdKva")
    val pmdKva: String,
    @SerializedName("pmdKw")
    val pmdKw: Any,
    @SerializedName("previousCmdKw")
    val previousCmdKw: Any,
    @SerializedName("previousMeterReadingDate")
    val previousMeterReadingDate: String,
    @SerializedName("previousMeterStatus")
    val previousMeterStatus: String,
    @SerializedName("previousReadingKvah")
    val previousReadingKvah: String,
    @SerializedName("previousReadingKwh")
    val previousReadingKwh: String,
    @SerializedName("rdfKvaConsumption")
    val rdfKvaConsumption: String,
    @SerializedName("rdfKvahConsumption")
    val rdfKvahConsumption: String,
    @SerializedName("rdfKwhConsumption")
    val rdfKwhConsumption: String,
    @SerializedName("rdgAvailable")
    val rdgAvailable: String,
    @SerializedName("regnum")
    val regnum: Any,
    @SerializedName("remarks")
    val remarks: Any,
    @SerializedName("roleId")
    val roleId: Any,
    @SerializedName("rowStatus")
    val rowStatus: Int,
    @SerializedName("serviceLoad")
    val serviceLoad: String,
    @SerializedName("serviceNumber")
    val serviceNumber: String,
    @SerializedName("solarFlag")
    val solarFlag: Any,
    @SerializedName("subDivision")
    val subDivision: String,
    @SerializedName("supplyReleaseDate")
    val supplyReleaseDate: String,
    @SerializedName("supplyType")
    val supplyType: String,
    @SerializedName("supplyVoltage")
    val supplyVoltage: Any,
    @SerializedName("updateBy")
    val updateBy: Any,
    @SerializedName("updateDate")
    val updateDate: Any,
    @SerializedName("voltageUnit")
    val voltageUnit: Any
)
