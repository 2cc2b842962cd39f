/*
 * Holds one estimation record: sequence number, estimator and forwarding ids, flow type, and
 * estimated, forwarded and approved dates.
 */
package com.syvoria.upcl.fam.NSC.Fragments.EstimationApproval.Model.Response

/**
 * Dates stay as strings, and no field is nullable.
 */
data class EstimationApp(
    val approvedDt: String,
    val estSeqNo: Int,
    val estimatedById: String,
    val estimatedDt: String,
    val estimatedFrdById: String,
    val estimatedFrdToById: String,
    val estimationId: String,
    val flowType: String,
    val forwardedDt: String
)
