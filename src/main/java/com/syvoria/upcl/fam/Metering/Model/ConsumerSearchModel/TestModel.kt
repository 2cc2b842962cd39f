/*
 * Describes one consumer record as Gson reads it from a JSON response. Each property is bound
 * through @SerializedName to a JSON key of the same spelling, so a Kotlin property can be renamed
 * without breaking the mapping as long as its annotation stays. Readings, consumptions, balances,
 * dates and flags are all held as text, so any arithmetic or date handling must parse them first
 * and decide what to do with blank or non-numeric values. Six properties are typed Any and take
 * whatever JSON type arrives. The class has no logic of its own beyond the members Kotlin
 * generates for a data class.
 */
package com.syvoria.upcl.fam.Metering.Model.ConsumerSearchModel

import com.google.gson.annotations.SerializedName

/**
 * Gson fills this class without calling its constructor, because no no-argument one exists. A key
 * missing from the JSON, or sent as null, therefore leaves its property null despite the non-null
 * type, and code that trusts the type can then fail with a NullPointerException. For the Any
 * properties, Gson picks the runtime type from the JSON: a number becomes a Double, so an account
 * number 12345 arrives as 12345.0, text stays a String, and objects or arrays become maps or
 * lists. The generated equals, hashCode and copy cover every property, so two records differ if
 * keyValue is 5.0 in one and "5" in the other.
 */
data class TestModel(
    @SerializedName("accounno")
    val accounno: String,
    @SerializedName("accountNumber")
    val accountNumber: Any,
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
    @SerializedName("keyValue")
    val keyValue: Any,
    @SerializedName("lastPaidAmount")
    val lastPaidAmount: String,
    @SerializedName("ledgerBalance")
    val ledgerBalance: String,
    @SerializedName("load")
    val load: String,
    @SerializedName("loadType")
    val loadType: String,
    @SerializedName("loadUnit")
    val loadUnit: String,
    @SerializedName("lpfSurcharge")
    val lpfSurcharge: String,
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
    @SerializedName("monthYear")
    val monthYear: String,
    @SerializedName("naKvaConsumption")
    val naKvaConsumption: String,
    @SerializedName("naKvahConsumption")
    val naKvahConsumption: String,
    @SerializedName("naKwhConsumption")
    val naKwhConsumption: String,
    @SerializedName("name")
    val name: Any,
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
    @SerializedName("status")
    val status: String,
    @SerializedName("statusmsg")
    val statusmsg: String,
    @SerializedName("subDivision")
    val subDivision: String,
    @SerializedName("supplyReleaseDate")
    val supplyReleaseDate: String,
    @SerializedName("supplyType")
    val supplyType: String,
    @SerializedName("supplyVoltage")
    val supplyVoltage: String,
    @SerializedName("voltageUnit")
    val voltageUnit: String
)
