package com.syvoria.upcl.fam.Billing.BillingModel

import com.google.gson.annotations.SerializedName

/**
 * Bill details of one consumer for bill revision, with the reply status in statusmsg. Every value
 * is kept as text, as the detail screen only shows it.
 */
data class BillRevisionDetailModel(
    @SerializedName("statusmsg")
    val statusmsg: String,
    @SerializedName("scno")
    val scno: String,
    @SerializedName("accountNumber")
    val accountNumber: String,
    @SerializedName("consumerName")
    val consumerName: String,
    @SerializedName("additionalEC")
    val additionalEC: String,
    @SerializedName("additionalSurcharge")
    val additionalSurcharge: String,
    @SerializedName("address")
    val address: String,
    @SerializedName("billAmount")
    val billAmount: String,
    @SerializedName("billBasis")
    val billBasis: String,
    @SerializedName("billNumber")
    val billNumber: String,
    @SerializedName("billUnits")
    val billUnits: String,
    @SerializedName("billedMonths")
    val billedMonths: String,
    @SerializedName("billedUnitsKvah")
    val billedUnitsKvah: String,
    @SerializedName("billedUnitsKwh")
    val billedUnitsKwh: String,
    @SerializedName("blIssueDate")
    val blIssueDate: String,
    @SerializedName("capacitorCharge")
    val capacitorCharge: String,
    @SerializedName("categoryCode")
    val categoryCode: String,
    @SerializedName("categoryName")
    val categoryName: String,
    @SerializedName("compensation")
    val compensation: String,
    @SerializedName("continuousSupplySurcharge")
    val continuousSupplySurcharge: String,
    @SerializedName("contractedLoad")
    val contractedLoad: String,
    @SerializedName("loadUnit")
    val loadUnit: String,
    @SerializedName("currReadingKwh")
    val currReadingKwh: String,
    @SerializedName("currReadingKvah")
    val currReadingKvah: String,
    @SerializedName("previousReadingKwh")
    val previousReadingKwh: String,
    @SerializedName("previousReadingKvah")
    val previousReadingKvah: String,
    @SerializedName("currentDueAmount")
    val currentDueAmount: String,
    @SerializedName("currentLPS")
    val currentLPS: String,
    @SerializedName("disconnectionDate")
    val disconnectionDate: String,
    @SerializedName("division")
    val division: String,
    @SerializedName("subDivision")
    val subDivision: String,
    @SerializedName("dueDate")
    val dueDate: String,
    @SerializedName("electricityDuty")
    val electricityDuty: String,
    @SerializedName("energyCharge")
    val energyCharge: String,
    @SerializedName("excessDemand")
    val excessDemand: String,
    @SerializedName("fixedCharge")
    val fixedCharge: String,
    @SerializedName("fuelCharge")
    val fuelCharge: String,
    @SerializedName("greenCess")
    val greenCess: String,
    @SerializedName("groupNo")
    val groupNo: String,
    @SerializedName("lastPaidAmount")
    val lastPaidAmount: String,
    @SerializedName("lastPaymentDate")
    val lastPaymentDate: String,
    @SerializedName("lpfSurcharge")
    val lpfSurcharge: String,
    @SerializedName("maxDemand")
    val maxDemand: String,
    @SerializedName("mcgCharge")
    val mcgCharge: String,
    @SerializedName("meterNumber")
    val meterNumber: String,
    @SerializedName("mf")
    val mf: String,
    @SerializedName("monthYear")
    val monthYear: String,
    @SerializedName("otherDues")
    val otherDues: String,
    @SerializedName("pf")
    val pf: String,
    @SerializedName("presentMeterStatus")
    val presentMeterStatus: String,
    @SerializedName("presentReadingDate")
    val presentReadingDate: String,
    @SerializedName("prevBillArrears")
    val prevBillArrears: String,
    @SerializedName("previousMeterStatus")
    val previousMeterStatus: String,
    @SerializedName("previousReadingDate")
    val previousReadingDate: String,
    @SerializedName("provisionalAmount")
    val provisionalAmount: String,
    @SerializedName("remainingCappingUnits")
    val remainingCappingUnits: String,
    @SerializedName("totalCappingUnits")
    val totalCappingUnits: String,
    @SerializedName("saubhagyaAmount")
    val saubhagyaAmount: String,
    @SerializedName("firstDate")
    val firstDate: String,
    @SerializedName("firstAmount")
    val firstAmount: String,
    @SerializedName("secondDate")
    val secondDate: String,
    @SerializedName("secondAmount")
    val secondAmount: String,
    @SerializedName("thirdDate")
    val thirdDate: String,
    @SerializedName("thirdAmount")
    val thirdAmount: String,
    @SerializedName("solarWaterRebate")
    val solarWaterRebate: String,
    @SerializedName("supplyType")
    val supplyType: String,
    @SerializedName("totalArrear")
    val totalArrear: String,
    @SerializedName("voltageSupplyRebate")
    val voltageSupplyRebate: String,
    @SerializedName("totalPayableAmount")
    val totalPayableAmount: String
)
