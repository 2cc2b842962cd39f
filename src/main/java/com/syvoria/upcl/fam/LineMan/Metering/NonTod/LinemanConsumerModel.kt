/*
 * Holds one consumer account's billing, charge, meter-reading and consumption figures, together
 * with a status and message, as a flat record that Gson fills from JSON, with one Kotlin property
 * per JSON key.
 */
package com.syvoria.upcl.fam.LineMan.Metering.NonTod

import com.google.gson.annotations.SerializedName

data class LinemanConsumerModel(
    @SerializedName("accounno")
    val accounno: String,
    @SerializedName("additionalEC")
    val additionalEC: Double,
    @SerializedName("additionalSurcharge")
    val additionalSurcharge: Double,
    @SerializedName("address")
    val address: String,
    @SerializedName("billAmount")
    val billAmount: Double,
    @SerializedName("billBasis")
    val billBasis: String,
    @SerializedName("billNumber")
    val billNumber: String,
    @SerializedName("billProcessFlag")
    val billProcessFlag: Int,
    @SerializedName("billUnits")
    val billUnits: String,
    @SerializedName("billedMonths")
    val billedMonths: String,
    @SerializedName("billingStatus")
    val billingStatus: String,
    @SerializedName("blIssueDate")
    val blIssueDate: String,
    @SerializedName("bookId")
    val bookId: String,
    @SerializedName("capacitorCharge")
    val capacitorCharge: Double,
    @SerializedName("cappingUnits")
    val cappingUnits: String,
    @SerializedName("categoryCode")
    val categoryCode: String,
    @SerializedName("categoryId")
    val categoryId: String,
    @SerializedName("categoryName")
    val categoryName: String,
    @SerializedName("compensation")
    val compensation: Double,
    @SerializedName("consumerBillGroup")
    val consumerBillGroup: String,
    @SerializedName("consumerName")
    val consumerName: String,
    @SerializedName("consumerType")
    val consumerType: String,
    @SerializedName("continuousSupplySurcharge")
    val continuousSupplySurcharge: Double,
    @SerializedName("currentDueAmount")
    val currentDueAmount: Double,
    @SerializedName("currentLPS")
    val currentLPS: Double,
    @SerializedName("disconnectionDate")
    val disconnectionDate: String,
    @SerializedName("division")
    val division: String,
    @SerializedName("dueDate")
    val dueDate: String,
    @SerializedName("electricityDuty")
    val electricityDuty: Double,
    @SerializedName("email")
    val email: String,
    @SerializedName("energyCharge")
    val energyCharge: Double,
    @SerializedName("excessDemand")
    val excessDemand: Double,
    @SerializedName("firstAmount")
    val firstAmount: Double,
    @SerializedName("firstDate")
    val firstDate: String,
    @SerializedName("fixedCharge")
    val fixedCharge: Double,
    @SerializedName("fuelCharge")
    val fuelCharge: Double,
    @SerializedName("greenCess")
    val greenCess: Double,
    @SerializedName("idfKvaConsumption")
    val idfKvaConsumption: Double,
    @SerializedName("idfKvahConsumption")
    val idfKvahConsumption: Double,
    @SerializedName("idfKwhConsumption")
    val idfKwhConsumption: Double,
    @SerializedName("lastPaidAmount")
    val lastPaidAmount: Double,
    @SerializedName("lastPaymentDate")
    val lastPaymentDate: String,
    @SerializedName("ledgerBalance")
    val ledgerBalance: Double,
    @SerializedName("load")
    val load: String,
    @SerializedName("loadType")
    val loadType: String,
    @SerializedName("loadUnit")
    val loadUnit: String,
    @SerializedName("lpfSurcharge")
    val lpfSurcharge: Double,
    @SerializedName("maxDemand")
    val maxDemand: Double,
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
    @SerializedName("mcgCharge")
    val mcgCharge: Double,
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
    val naKvaConsumption: Double,
    @SerializedName("naKvahConsumption")
    val naKvahConsumption: Double,
    @SerializedName("naKwhConsumption")
    val naKwhConsumption: Double,
    @SerializedName("noOfDifferenceDays")
    val noOfDifferenceDays: String,
    @SerializedName("officeCode")
    val officeCode: String,
    @SerializedName("officeId")
    val officeId: String,
    @SerializedName("otherDues")
    val otherDues: Double,
    @SerializedName("pf")
    val pf: Double,
    @SerializedName("phase")
    val phase: String,
    @SerializedName("previousCmdKva")
    val previousCmdKva: String,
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
    @SerializedName("provisionalAmount")
    val provisionalAmount: Double,
    @SerializedName("rdfKvaConsumption")
    val rdfKvaConsumption: Double,
    @SerializedName("rdfKvahConsumption")
    val rdfKvahConsumption: Double,
    @SerializedName("rdfKwhConsumption")
    val rdfKwhConsumption: Double,
    @SerializedName("rdgAvailable")
    val rdgAvailable: Int,
    @SerializedName("saubhagyaAmount")
    val saubhagyaAmount: Double,
    @SerializedName("secondAmount")
    val secondAmount: Double,
    @SerializedName("secondDate")
    val secondDate: String,
    @SerializedName("serviceNumber")
    val serviceNumber: String,
    @SerializedName("solarWaterRebate")
    val solarWaterRebate: Double,
    @SerializedName("status")
    val status: String,
    @SerializedName(value = "statusmsg", alternate = ["message"])
    val statusmsg: String,
    @SerializedName("subDivision")
    val subDivision: String,
    @SerializedName("supplyReleaseDate")
    val supplyReleaseDate: String,
    @SerializedName("supplyType")
    val supplyType: String,
    @SerializedName("supplyVoltage")
    val supplyVoltage: String,
    @SerializedName("thirdAmount")
    val thirdAmount: Double,
    @SerializedName("thirdDate")
    val thirdDate: String,
    @SerializedName("totalArrear")
    val totalArrear: Double,
    @SerializedName("totalPayableAmount")
    val totalPayableAmount: Double,
    @SerializedName("voltageSupplyRebate")
    val voltageSupplyRebate: Double,
    @SerializedName("voltageUnit")
    val voltageUnit: String
)
