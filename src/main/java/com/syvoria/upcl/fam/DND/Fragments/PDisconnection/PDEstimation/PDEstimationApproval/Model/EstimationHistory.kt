/*
 * Models one action-history row of an estimation, which Gson fills from a JSON object by the
 * SerializedName keys.
 */
package com.syvoria.upcl.fam.DND.Fragments.PDisconnection.PDEstimation.PDEstimationApproval.Model

import com.google.gson.annotations.SerializedName

/**
 * Keys must match the JSON exactly, including the slash in the remarks key and each spelling as
 * written.
 */
data class EstimationHistory(
    @SerializedName("EstimationActionBy")
    val estimationActionBy: String,
    @SerializedName("EstimationActionOn")
    val estimationActionOn: String,
    @SerializedName("EstimationForward/ReturnedRemarks")
    val estimationForwardReturnedRemarks: String,
    @SerializedName("EstimatonAction")
    val estimatonAction: String,
    @SerializedName("SlNo")
    val slNo: Int
)
