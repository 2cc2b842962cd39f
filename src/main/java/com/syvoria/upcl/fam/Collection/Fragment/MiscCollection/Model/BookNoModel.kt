/*
 * Gson model for a receipt-details response: a ReceiptDetail list plus a status and a message read
 * from the key "statusmsg".
 */
package com.syvoria.upcl.fam.Collection.Fragment.MiscCollection.Model

import com.google.gson.annotations.SerializedName

data class BookNoModel(
    @SerializedName("receiptDetails")
    val receiptDetails: List<ReceiptDetail>,
    @SerializedName("status")
    val status: String,
    @SerializedName("statusmsg")
    val statusmsg: String
)
