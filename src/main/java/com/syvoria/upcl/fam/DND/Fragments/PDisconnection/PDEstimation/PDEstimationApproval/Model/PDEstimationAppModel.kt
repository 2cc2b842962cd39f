/*
 * Gson model for one estimation approval response: each property is read from the JSON key named
 * in its annotation, including the spaced key "Consumer Details", with nested consumer,
 * dismantlement, estimator and estimation objects and lists for history, materials and meter
 * statuses.
 */
package com.syvoria.upcl.fam.DND.Fragments.PDisconnection.PDEstimation.PDEstimationApproval.Model

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these non-null properties by reflection without Kotlin's null checks, so a key
 * missing from the JSON leaves that property null.
 */
data class PDEstimationAppModel(
    @SerializedName("catCode")
    val catCode: String,
    @SerializedName("catName")
    val catName: String,
    @SerializedName("Consumer Details")
    val consumerDetails: ConsumerDetails,
    @SerializedName("consumptionUnit")
    val consumptionUnit: String,
    @SerializedName("DismantlementDetails")
    val dismantlementDetails: DismantlementDetails,
    @SerializedName("EstimateBy")
    val estimateBy: EstimateBy,
    @SerializedName("estimationDetails")
    val estimationDetails: EstimationDetails,
    @SerializedName("EstimationHistory")
    val estimationHistory: List<EstimationHistory>,
    @SerializedName("MaterialsType")
    val materialsType: List<MaterialsType>,
    @SerializedName("MeterRdgDigit")
    val meterRdgDigit: Int,
    @SerializedName("MeterStatus")
    val meterStatus: List<MeterStatus>,
    @SerializedName("status")
    val status: String,
    @SerializedName("statusMessage")
    val statusMessage: String
)
