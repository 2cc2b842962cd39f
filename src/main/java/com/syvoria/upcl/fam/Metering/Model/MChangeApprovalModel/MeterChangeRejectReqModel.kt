/*
 * Gson turns this class into the JSON body for rejecting a meter change, keyed by each
 * SerializedName annotation.
 */
package com.syvoria.upcl.fam.Metering.Model.MChangeApprovalModel

import com.google.gson.annotations.SerializedName

/**
 * The fields match the approval body, except that rejectReason replaces approveReason and no
 * sgstApplied or cgstApplied keys are sent; every value is a non-null String.
 */
data class MeterChangeRejectReqModel(
    @SerializedName("accountNumber")
    val accountNumber: String,
    @SerializedName("actionTaken")
    val actionTaken: String,
    @SerializedName("adjustedAmount")
    val adjustedAmount: String,
    @SerializedName("adjustedKvahUnits")
    val adjustedKvahUnits: String,
    @SerializedName("adjustedKwhUnits")
    val adjustedKwhUnits: String,
    @SerializedName("empDesigId")
    val empDesigId: String,
    @SerializedName("empOfficeId")
    val empOfficeId: String,
    @SerializedName("empUserId")
    val empUserId: String,
    @SerializedName("rejectReason")
    val rejectReason: String
)
