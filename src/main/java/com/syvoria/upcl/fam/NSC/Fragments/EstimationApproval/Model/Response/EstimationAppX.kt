/*
 * Holds the same estimation fields as EstimationApp, minus the approval date.
 */
package com.syvoria.upcl.fam.NSC.Fragments.EstimationApproval.Model.Response

/**
 * Every field is non-null, including forwardedDt.
 */
data class EstimationAppX(
    val estSeqNo: Int,
    val estimatedById: String,
    val estimatedDt: String,
    val estimatedFrdById: String,
    val estimatedFrdToById: String,
    val estimationId: String,
    val flowType: String,
    val forwardedDt: String
)
