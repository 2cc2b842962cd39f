/*
 * Wraps a BillReceiptData with receipt and call status strings, as one Gson-parsed receipt lookup
 * reply.
 */
package com.syvoria.upcl.fam.Collection.Model

import com.google.gson.annotations.SerializedName

/**
 * Gson fills billReceiptData using BillReceiptData's own key mappings.
 */
data class GetReceiptDetailsModel(
    @SerializedName("billReceiptData") val billReceiptData : BillReceiptData,
    @SerializedName("receiptStatusMsg") val receiptStatusMsg : String,
    @SerializedName("status") val status : String,
    @SerializedName("statusMessage") val statusMessage : String
)
