/*
 * Holds the values of one load approval submission as an immutable data class with no logic of its
 * own.
 */
package com.syvoria.upcl.fam.NSC.Fragments.LoadApproval.Model.Request

/**
 * Every property, flags, loads and dates included, is a non-nullable String, so each must be given
 * a value at construction.
 */
data class loadApprovalSubmissionRequest(
    val applicationStatus: String,
    val approveDepreciationCost: String,
    val approvedBuildingId: String,
    val approvedLoad: String,
    val flag1: String,
    val industrialFlag: String,
    val isDeemedApproval: String,
    val loadAppFlg: String,
    val networkInstDT: String,
    val newLoad: String,
    val reasonForApproving: String,
    val reasonForForwarding: String,
    val regLoad: String,
    val registrationId: String,
    val rejectOn: String,
    val rejectReason: String,
    val requestedLoad: String,
    val revertReason: String,
    val subCategoryId: String,
    val forwardedTo: String,
    val returnTo: String,
    val approvedBy: String,
    val userId: String
)
