/*
 * Holds the same fields as EstimationAppX, field for field.
 */
package com.syvoria.upcl.fam.NSC.Fragments.EstimationApproval.Model.Response

/**
 * Data-class equality compares all eight fields.
 */
data class EstimationAppXX(
    val estSeqNo: Int,
    val estimatedById: String,
    val estimatedDt: String,
    val estimatedFrdById: String,
    val estimatedFrdToById: String,
    val estimationId: String,
    val flowType: String,
    val forwardedDt: String
)
