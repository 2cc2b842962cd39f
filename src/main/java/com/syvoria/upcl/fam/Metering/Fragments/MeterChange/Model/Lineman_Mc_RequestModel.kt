/*
 * Holds one request record as a plain Gson-mapped value with no logic of its own. Each
 * @SerializedName string is the JSON key that Gson reads into, or writes from, the property below
 * it. A Kotlin property can therefore be renamed without changing the JSON, while editing an
 * annotation string changes which key is used on the wire. Most fields are declared as String, and
 * six are declared as Any.
 */
package com.syvoria.upcl.fam.Metering.Fragments.MeterChange.Model

import com.google.gson.annotations.SerializedName

/**
 * The constructor has no default values, so code that builds the model by hand must pass every
 * argument in declaration order. Named arguments make that easier to follow. Being a data class,
 * its equals, hashCode, toString and copy take in every property, including the Any ones. Gson
 * reads a JSON number into a String field as its text, so 12.5 becomes "12.5", and callers must
 * parse it before doing arithmetic. For the Any fields, Gson picks the runtime type from the JSON
 * itself. A number becomes a Double, so 5 arrives as 5.0. Objects become maps and arrays become
 * lists, so readers need to check the type before casting.
 */
data class Lineman_Mc_RequestModel(

    @SerializedName("mtrChngReqId")
    val mtrChngReqId: String,

    @SerializedName("accounno")
    val accounno: String,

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

    @SerializedName("idfKvaConsumption")
    val idfKvaConsumption: String,

    @SerializedName("idfKvahConsumption")
    val idfKvahConsumption: String,

    @SerializedName("idfKwhConsumption")
    val idfKwhConsumption: String,

    @SerializedName("jeRemarks")
    val jeRemarks: String,

    @SerializedName("jeRequestStatus")
    val jeRequestStatus: String,

    @SerializedName("jeUserid")
    val jeUserid: String,

    @SerializedName("keyValue")
    val keyValue: Any,


    @SerializedName("linemanRequestStatus")
    val linemanRequestStatus: String,

    @SerializedName("linemanUserName")
    val linemanUserName: String,

    @SerializedName("linemanUserid")
    val linemanUserid: String,

    @SerializedName("load")
    val load: String,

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

    @SerializedName("mcTotalchangedUnits")
    val mcTotalchangedUnits: String,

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

    @SerializedName("noOfDifferenceDays")
    val noOfDifferenceDays: String,

    @SerializedName("officeCode")
    val officeCode: String,

    @SerializedName("officeId")
    val officeId: String,

    @SerializedName("phase")
    val phase: String,

    @SerializedName("pmdkva")
    val pmdkva: Any,

    @SerializedName("pmdkw")
    val pmdkw: Any,

    @SerializedName("previousCmdKw")
    val previousCmdKw: String,

    @SerializedName("previousMeterReadingDate")
    val previousMeterReadingDate: String,

    @SerializedName("previousMeterStatus")
    val previousMeterStatus: String,

    @SerializedName("previousReadingkvah")
    val previousReadingkvah: String,

    @SerializedName("previousReadingkwh")
    val previousReadingkwh: String,

    @SerializedName("rdfKvaConsumption")
    val rdfKvaConsumption: String,

    @SerializedName("rdfKvahConsumption")
    val rdfKvahConsumption: String,

    @SerializedName("rdfKwhConsumption")
    val rdfKwhConsumption: String,

    @SerializedName("rdgAvailable")
    val rdgAvailable: String,

    @SerializedName("roleid")
    val roleid: Any,

    @SerializedName("serviceNumber")
    val serviceNumber: String,

    @SerializedName("subDivision")
    val subDivision: String,

    @SerializedName("supplyReleaseDate")
    val supplyReleaseDate: String,

    @SerializedName("supplyType")
    val supplyType: String,

    @SerializedName("supplyVoltage")
    val supplyVoltage: String,

    @SerializedName("voltageUnit")
    val voltageUnit: String,

    // New Meter Details
    @SerializedName("newMeterBodySeal")
    val newMeterBodySeal: String,

    @SerializedName("newMeterCapacity")
    val newMeterCapacity: String,

    @SerializedName("newMeterClassOfAccuracy")
    val newMeterClassOfAccuracy: String,

    @SerializedName("newMeterConstant")
    val newMeterConstant: String,

    @SerializedName("newMeterDigit")
    val newMeterDigit: String,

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

    @SerializedName("newMeterTerminalSeal")
    val newMeterTerminalSeal: Any,

    @SerializedName("newMeterType")
    val newMeterType: String,

    @SerializedName("newMeterVoltage")
    val newMeterVoltage: String,

    @SerializedName("solarFlag")
    val solarFlag: Any
)
