/*
 * Holds one payment record read by Gson from JSON, with every field kept as a plain string.
 */
package com.syvoria.upcl.fam.CSC.Model.ComplaintNo

import com.google.gson.annotations.SerializedName

/**
 * Amount and date stay unparsed text, so callers must convert them before doing arithmetic or
 * comparing dates.
 */
data class PaymentDetails(
    @SerializedName("Online_Payment_Date")
    val onlinePaymentDate: String,
    @SerializedName("PGSP")
    val pGSP: String,
    @SerializedName("Payment_Amount")
    val paymentAmount: String,
    @SerializedName("Payment_Mode")
    val paymentMode: String,
    @SerializedName("Payment_Source")
    val paymentSource: String,
    @SerializedName("Transaction_Id_Reference_No")
    val transactionIdReferenceNo: String
)
