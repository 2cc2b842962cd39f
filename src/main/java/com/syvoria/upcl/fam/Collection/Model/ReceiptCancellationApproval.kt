/*
 * Carries one receipt cancellation request awaiting approval, which Gson reads from JSON.
 */
package com.syvoria.upcl.fam.Collection.Model

import com.google.gson.annotations.SerializedName

/**
 * Every field, amounts and dates included, is a String. Each SerializedName fixes the JSON key, so
 * renaming a property leaves parsing unchanged.
 */
data class ReceiptCancellationApproval(
    @SerializedName("amountPaid")
    val amountPaid: String,
    @SerializedName("cancelId")
    val cancelId: String,
    @SerializedName("prNo")
    val prNo: String,
    @SerializedName("receiptType")
    val receiptType: String,
    @SerializedName("requestDate")
    val requestDate: String,
    @SerializedName("requestOffice")
    val requestOffice: String,
    @SerializedName("requestReason")
    val requestReason: String,
    @SerializedName("requestedBy")
    val requestedBy: String
)
