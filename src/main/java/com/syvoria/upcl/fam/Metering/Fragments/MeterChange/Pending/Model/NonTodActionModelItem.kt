/*
 * Holds one meter-change request record that Gson builds from JSON, so that callers can read the
 * consumer, the old and new meter, the readings and consumption, the seals, and the lineman and JE
 * status and remark fields from one object. Each property carries a @SerializedName whose key
 * matches the property name exactly, so the JSON keys stay fixed even if a property is renamed in
 * Kotlin. The class has no methods of its own. Any logic over these values lives in whatever code
 * reads the record.
 */
package com.syvoria.upcl.fam.Metering.Fragments.MeterChange.Pending.Model

import com.google.gson.annotations.SerializedName

/**
 * Every property is a non-null String except id and rowStatus, which are Int. Readings, units,
 * consumption and dates therefore arrive as text, and code that compares or adds them must parse
 * them first, for example mcOldKwhReading and mcNewKwhReading before taking a difference. As a
 * data class, it derives equals, hashCode, toString and copy from all of these constructor
 * properties, so two records with the same id but any other differing field are not equal. Keys
 * such as linemaneRemarks must match the server's spelling exactly, or Gson will not fill that
 * field.
 */
data class NonTodActionModelItem(
    @SerializedName("mtrChngReqId")
    val mtrChngReqId: String,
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



    @SerializedName("averageUnitsKwh")
    val averageUnitsKwh: String,
    @SerializedName("averageUnitsKvah")
    val averageUnitsKvah: String,
    @SerializedName("accountNumber")
    val accountNumber: String,
    @SerializedName("additionalRemarks")
    val additionalRemarks: String,
    @SerializedName("address")
    val address: String,
    @SerializedName("billProcessFlag")
    val billProcessFlag: String,
    @SerializedName("billingStatus")
    val billingStatus: String,
    @SerializedName("bookId")
    val bookId: String,
    @SerializedName("cappingUnits")
    val cappingUnits: String,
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
    val email: String,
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
    val jeRequestApproveDate: String,
    @SerializedName("linemanUserName")
    val linemanUserName: String,
    @SerializedName("jeRequestAssignDate")
    val jeRequestAssignDate: String,
    @SerializedName("jeRequestReassignDate")
    val jeRequestReassignDate: String,
    @SerializedName("jeRequestStatus")
    val jeRequestStatus: String,
    @SerializedName("jeUserid")
    val jeUserid: String,
    @SerializedName("keyValue")
    val keyValue: String,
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
    val meterChangeDate: String,
    @SerializedName("meterChangeFlag")
    val meterChangeFlag: String,
    @SerializedName("meterNo")
    val meterNo: String,
    @SerializedName("mf")
    val mf: String,
    @SerializedName("mobileNumber")
    val mobileNumber: String,
    @SerializedName("naKvaConsumption")
    val naKvaConsumption: String,
    @SerializedName("naKvahConsumption")
    val naKvahConsumption: String,
    @SerializedName("naKwhConsumption")
    val naKwhConsumption: String,
    @SerializedName("newMeterBodySeal")
    val newMeterBodySeal: String,
    @SerializedName("newMeterBodySealNumber1")
    val newMeterBodySealNumber1: String,
    @SerializedName("newMeterBodySealNumber2")
    val newMeterBodySealNumber2: String,
    @SerializedName("newMeterCapacityName")
    val newMeterCapacityName: String,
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
    @SerializedName("newMeterInitialReadingCmd")
    val newMeterInitialReadingCmd: String,
    @SerializedName("newMeterInitialReadingKvah")
    val newMeterInitialReadingKvah: String,
    @SerializedName("newMeterInitialReadingKwh")
    val newMeterInitialReadingKwh: String,
    @SerializedName("newMeterMake")
    val newMeterMake: String,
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
    @SerializedName("newMeterTerminalSeal")
    val newMeterTerminalSeal: String,
    @SerializedName("newMeterTerminalSealNumber1")
    val newMeterTerminalSealNumber1: String,
    @SerializedName("newMeterTerminalSealNumber2")
    val newMeterTerminalSealNumber2: String,
    @SerializedName("newMeterType")
    val newMeterType: String,
    @SerializedName("newMeterVoltage")
    val newMeterVoltage: String,
    @SerializedName("noOfDifferenceDays")
    val noOfDifferenceDays: String,
    @SerializedName("officeCode")
    val officeCode: String,
    @SerializedName("officeId")
    val officeId: String,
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
    @SerializedName("phase")
    val phase: String,
    @SerializedName("pmdKva")
    val pmdKva: String,
    @SerializedName("pmdKw")
    val pmdKw: String,
    @SerializedName("previousCmdKw")
    val previousCmdKw: String,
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
    val regnum: String,
    @SerializedName("remarks")
    val remarks: String,
    @SerializedName("roleId")
    val roleId: String,
    @SerializedName("rowStatus")
    val rowStatus: Int,
    @SerializedName("serviceLoad")
    val serviceLoad: String,
    @SerializedName("serviceNumber")
    val serviceNumber: String,
    @SerializedName("solarFlag")
    val solarFlag: String,
    @SerializedName("subDivision")
    val subDivision: String,
    @SerializedName("supplyReleaseDate")
    val supplyReleaseDate: String,
    @SerializedName("supplyType")
    val supplyType: String,
    @SerializedName("supplyVoltage")
    val supplyVoltage: String,
    @SerializedName("updateBy")
    val updateBy: String,
    @SerializedName("updateDate")
    val updateDate: String,
    @SerializedName("voltageUnit")
    val voltageUnit: String
)
