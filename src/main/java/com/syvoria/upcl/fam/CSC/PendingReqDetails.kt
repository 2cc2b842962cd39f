/*
 * Carries sixteen named counts read from one JSON object by Gson, one property per annotated key.
 * Every count is declared as String, so code that adds, compares or shows them as numbers must
 * parse each value first. A value that is not numeric is stored as is and only fails at that
 * parse.
 */
package com.syvoria.upcl.fam.CSC

import com.google.gson.annotations.SerializedName

/**
 * Gson matches fields by the annotation strings. Renaming a Kotlin property keeps the mapping, but
 * editing an annotation string breaks it.
 */
data class PendingReqDetails(
    @SerializedName("dispatchCount")
    val dispatchCount: String,
    @SerializedName("escalationsCount")
    val escalationsCount: String,
    @SerializedName("estimationApprovalCount")
    val estimationApprovalCount: String,
    @SerializedName("estimationPreparationCount")
    val estimationPreparationCount: String,
    @SerializedName("inspectionApprovalCount")
    val inspectionApprovalCount: String,
    @SerializedName("inspectionPendingCount")
    val inspectionPendingCount: String,
    @SerializedName("onHoldCount")
    val onHoldCount: String,
    @SerializedName("otherComplaintsCount")
    val otherComplaintsCount: String,
    @SerializedName("paymentDueCount")
    val paymentDueCount: String,
    @SerializedName("paymentIntimationCount")
    val paymentIntimationCount: String,
    @SerializedName("rectifiedCount")
    val rectifiedCount: String,
    @SerializedName("unresolvedCommCount")
    val unresolvedCommCount: String,
    @SerializedName("unresolvedNoPowerCount")
    val unresolvedNoPowerCount: String,
    @SerializedName("unresolvedWssCount")
    val unresolvedWssCount: String,
    @SerializedName("verificationCount")
    val verificationCount: String,
    @SerializedName("wssRelatedComplaintsCount")
    val wssRelatedComplaintsCount: String
)
