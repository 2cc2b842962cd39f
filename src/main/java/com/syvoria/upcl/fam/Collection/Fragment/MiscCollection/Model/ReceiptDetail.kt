/*
 * Gson reads a receipt book's id, number, page range and kcc flag.
 */
package com.syvoria.upcl.fam.Collection.Fragment.MiscCollection.Model

import com.google.gson.annotations.SerializedName

/**
 * fromPage and toPage stay text, so parse both before comparing them as a range.
 */
data class ReceiptDetail(
    @SerializedName("fromPage") val fromPage: String,
    @SerializedName("isKccBook") val isKccBook: String,
    @SerializedName("receiptBookId") val receiptBookId: String,
    @SerializedName("receiptBookNumber") val receiptBookNumber: String,
    @SerializedName("toPage") val toPage: String,
)
