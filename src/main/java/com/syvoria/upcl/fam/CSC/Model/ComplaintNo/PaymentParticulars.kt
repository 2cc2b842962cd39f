/*
 * Holds the amount paid, payment date and permanent receipt number as strings mapped by Gson from
 * JSON.
 */
package com.syvoria.upcl.fam.CSC.Model.ComplaintNo

import com.google.gson.annotations.SerializedName

data class PaymentParticulars(
    @SerializedName("Amount_Paid") val amountPaid: String,
    @SerializedName("Payment_Date") val paymentDate: String,
    @SerializedName("Permanent_Receipt_Number") val permanentReceiptNumber: String
)
