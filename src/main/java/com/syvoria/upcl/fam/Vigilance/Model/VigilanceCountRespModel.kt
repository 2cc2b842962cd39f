/*
 * Carries vigilance case counts as non-nullable strings, along with status and statusMessage.
 */
package com.syvoria.upcl.fam.Vigilance.Model

data class VigilanceCountRespModel(
    val verificationCount: String,
    val totalPendingCount: String,
    val pendingApprovalCount: String,
    val status: String,
    val statusMessage: String,
    val pendingCaseCount:String,
    val registrationCaseCount: String,
)
