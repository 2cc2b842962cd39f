/*
 * Holds fifteen integer counts, each filled by Gson from the JSON key named in its @SerializedName
 * annotation, so a key's casing must match exactly.
 */
package com.syvoria.upcl.fam.NSC.Model

import com.google.gson.annotations.SerializedName

/**
 * All counts are non-null Int, so Gson fills a count missing from the JSON with 0 rather than
 * null.
 */
data class NSCPendingCountModel(
    @SerializedName("bcD")
    val bcD: Int,
    @SerializedName("estiMATION")
    val estiMATION: Int,
    @SerializedName("estimationApproval")
    val estimationApproval: Int,
    @SerializedName("executedEstimation")
    val executedEstimation: Int,
    @SerializedName("executedEstimationApproval")
    val executedEstimationApproval: Int,
    @SerializedName("iNSPECTION")
    val iNSPECTION: Int,
    @SerializedName("issueServiceNumber")
    val issueServiceNumber: Int,
    @SerializedName("loadApproval")
    val loadApproval: Int,
    @SerializedName("meterIndentAllocation")
    val meterIndentAllocation: Int,
    @SerializedName("packageApproval")
    val packageApproval: Int,
    @SerializedName("packagePreparation")
    val packagePreparation: Int,
    @SerializedName("paymentIntimation")
    val paymentIntimation: Int,
    @SerializedName("serviceRelease")
    val serviceRelease: Int,
    @SerializedName("verifiCATION")
    val verifiCATION: Int,
    @SerializedName("workCompletion")
    val workCompletion: Int
)
