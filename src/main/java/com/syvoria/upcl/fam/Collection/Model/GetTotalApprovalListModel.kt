/*
 * Holds a Gson-parsed list of ReceiptCancellationApproval entries, plus the reply status and
 * message.
 */
package com.syvoria.upcl.fam.Collection.Model

import com.google.gson.annotations.SerializedName

/**
 * Gson builds one list element per entry of the receiptCancellationApprovalList array.
 */
data class GetTotalApprovalListModel(
    @SerializedName("receiptCancellationApprovalList") val receiptCancellationApprovalList : List<ReceiptCancellationApproval>,
    @SerializedName("status") val status : String,
    @SerializedName("statusMessage") val statusMessage : String
)
