/*
 * Maps the action-taken block of a complaint record, which Gson decodes from the annotated JSON
 * keys.
 */
package com.syvoria.upcl.fam.CSC.Model.ComplaintNo

import com.google.gson.annotations.SerializedName

/**
 * Dates and ids stay raw Strings, and nothing here parses them.
 */
data class DetailsOfActionTaken(
    @SerializedName("PgTransId")
    val pgTransId: String,
    @SerializedName("Receipt_Date")
    val receiptDate: String,
    @SerializedName("Receipt_No")
    val receiptNo: String,
    @SerializedName("Refund_Initiate_Date")
    val refundInitiateDate: String,
    @SerializedName("Remarks")
    val remarks: String,
    @SerializedName("Settlement_Date")
    val settlementDate: String
)
