/*
 * Holds one parsed JSON reply with status text, consumer and account fields, a numeric contracted
 * load, a list of strings and several nested objects for the existing meter, its readings, closing
 * readings and average or assessed units.
 */
package com.syvoria.upcl.fam.Metering.Fragments.TODMeterChange.Model

import com.google.gson.annotations.SerializedName

/**
 * Gson matches JSON keys through each SerializedName value, including spellings such as
 * "deisgName" and "ExstingMeterReadingDetails". A key missing from the reply can leave its
 * property null even though every type here is declared non-null.
 */
data class TodOldMeterDataModel(
    @SerializedName("status")
    val status: String,
    @SerializedName("statusmsg")
    val statusmsg: String,
    @SerializedName("AccountNo")
    val accountNo: String,
    @SerializedName("Category")
    val category: String,
    @SerializedName("ConsumptionUnit")
    val consumptionUnit: String,
    @SerializedName("ConsumerName")
    val consumerName: String,
    @SerializedName("ConsumerNo")
    val consumerNo: String,
    @SerializedName("ContractedLoad")
    val contractedLoad: Double,
    @SerializedName("cumulativeAverageUnits")
    val cumulativeAverageUnits: CumulativeAverageUnits,
    @SerializedName("deisgName")
    val deisgName: String,
    @SerializedName("ExistingMeterDetails")
    val existingMeterDetails: ExistingMeterDetails,
    @SerializedName("ExstingMeterReadingDetails")
    val exstingMeterReadingDetails: ExstingMeterReadingDetails,
    @SerializedName("ForwardToLst")
    val forwardToLst: List<String>,
    @SerializedName("OldClosingReadings")
    val oldClosingReadings: OldClosingReadings,
    @SerializedName("Phase")
    val phase: String,
    @SerializedName("SlotWiseAverageUnits")
    val slotWiseAverageUnits: SlotWiseAverageUnits,
    @SerializedName("totalAssessed1")
    val totalAssessed1: TotalAssessed1
)
